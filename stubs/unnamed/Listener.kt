// Adapter: kotlin.jvm.functions.Function0 under the name the code uses.
package unnamed

typealias Listener = () -> Any?
