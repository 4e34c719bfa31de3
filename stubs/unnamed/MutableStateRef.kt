// Adapter: Compose's MutableState (of any value) under the name the code uses: the stand-in's MutableValue, a real snapshot state.
package unnamed

typealias MutableStateRef = MutableValue<Any?>
