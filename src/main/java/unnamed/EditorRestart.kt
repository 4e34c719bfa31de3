package unnamed

/** Composes the Fake data screen (SimulationEditorModal, kind 4) again with the arguments it was called with. */
class EditorRestart(private val changed: Int, private val kind: Int, private val onSave: () -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SimulationEditorModal(onSave, composer as UiComposer, this.changed or 1)
        return Unit
    }
}
