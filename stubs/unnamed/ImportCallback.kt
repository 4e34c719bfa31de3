// Adapter: kotlin.jvm.functions.Function1 taking a message under the name the code uses.
package unnamed

typealias ImportCallback = (String?) -> Any?
