// Adapter: Compose's PathBuilder (the stand-in IconPathBuilder) under the name the code uses.
package unnamed

typealias PathSpec = IconPathBuilder
