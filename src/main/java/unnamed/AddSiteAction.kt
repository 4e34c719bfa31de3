package unnamed

/** The site manager's add button (kind 3): opens the add-site dialog. */
class AddSiteAction(private val kind: Int, private val showAddState: MutableStateRef) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        ViewNodes.button(c, { showAddState.value = true; Unit }, Modifier.EMPTY.padding(16f, 8f, 16f, 8f), true) { _, _, _ ->
            ViewNodes.text(c, "Add site", Modifier.EMPTY)
            Unit
        }
        return Unit
    }
}
