package unnamed

/** A form field's setter: kinds 0 to 3 take the typed text, kind 4 the switch's state. */
class StateSetter(private val kind: Int, private val state: MutableStateRef) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = when (kind) {
            0, 1, 2, 3 -> value as String
            4 -> value as Boolean
            else -> throw IllegalStateException("StateSetter kind $kind is out of the build")
        }
    }
}
