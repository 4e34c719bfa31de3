// Adapter: kotlin.jvm.functions.Function1 taking the exported Uri (or null) under the name the code uses.
package unnamed

typealias UriCallback = (Any?) -> Any?
