// Adapter: Compose's MutableState (of any value) under the name the code uses.
package unnamed

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
