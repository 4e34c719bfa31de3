// Adapter: Compose's ImageVector (the stand-in IconVector) under the name the code uses.
package unnamed

typealias VectorIcon = IconVector
