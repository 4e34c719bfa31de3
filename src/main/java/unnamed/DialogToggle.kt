package unnamed

/**
 * Opens or closes a screen's dialog through its state: kind 0 closes the target place picker and 1
 * opens it, 21 closes the add-site dialog, 22 drops the site pending removal.
 */
class DialogToggle(private val kind: Int, private val state: MutableStateRef) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            0, 21 -> false
            1 -> true
            22 -> null
            else -> throw IllegalStateException("DialogToggle kind $kind is out of the build")
        }
    }
}
