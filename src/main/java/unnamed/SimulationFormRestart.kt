package unnamed

/** Composes the simulation form again with the arguments it was called with. */
class SimulationFormRestart(
    private val simulationId: Long,
    private val snackbarState: SnackbarState,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SimulationSettingsModal(simulationId, snackbarState, modifier as? UiModifier, composer as UiComposer, this.changed or 1)
        return Unit
    }
}
