// Adapter: kotlin.jvm.functions.Function2 taking a profile id and its details under the name the code uses.
package unnamed

typealias ProfileCreatedCallback = (Long, Any?) -> Any?
