package unnamed

/** The remove-site dialog's buttons (kind 3): Cancel, and Remove, which removes the pending site with its accounts. */
class RemoveSiteConfirm(
    private val kind: Int,
    private val viewModel: SiteListViewModel,
    private val pendingRemovalState: MutableStateRef,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        ViewNodes.row(c, Modifier.EMPTY) { _, _, _ ->
            ViewNodes.button(c, { pendingRemovalState.value = null; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                ViewNodes.text(c, "Cancel", Modifier.EMPTY)
                Unit
            }
            ViewNodes.button(c, {
                (pendingRemovalState.value as Site?)?.let { viewModel.removeSite(it) }
                pendingRemovalState.value = null
                Unit
            }, Modifier.EMPTY, true) { _, _, _ ->
                ViewNodes.text(c, "Remove", Modifier.EMPTY)
                Unit
            }
            Unit
        }
        return Unit
    }
}
