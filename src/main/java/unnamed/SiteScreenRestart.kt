package unnamed

/** Composes the site manager again with the arguments it was called with (kind 0). */
class SiteScreenRestart(private val onNavigate: (Any?) -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SiteManagerScreen(onNavigate, composer as UiComposer, this.changed or 1)
        return Unit
    }
}
