// Adapter: kotlin.Unit under the name the code uses.
package unnamed

typealias Unit2 = Unit
