// Adapter: the getValue/setValue calls the decompiled Kotlin makes on Compose's MutableState (the stand-in ds2), handing on to its value.
package unnamed

fun <T> ds2<T>.getValue(): T = value

fun <T> ds2<T>.setValue(newValue: T) {
    value = newValue
}
