package unnamed

/** A screen's snackbar host (kind 0): the last message shown, once there is one. */
class SnackbarHostContent(private val snackbarState: SnackbarState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val last = snackbarState.current()
        c.startReplaceGroup(if (last != null) 1 else 2)
        if (last != null) {
            ViewNodes.text(c, last, Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
        }
        c.endReplaceGroup()
        return Unit
    }
}
