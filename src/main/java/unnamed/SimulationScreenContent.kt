package unnamed

/** The simulation screen's body under its scaffold: a top bar with Back, then the form. */
class SimulationScreenContent(
    private val onBack: () -> Unit,
    private val simulationId: Long,
    private val snackbarState: SnackbarState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        ViewNodes.topBar(c, null, { _, _ -> ViewNodes.text(c, "Daily activity", Modifier.EMPTY); Unit }, { _, _ ->
            ViewNodes.button(c, { onBack(); Unit }, Modifier.EMPTY, true) { _, _, _ ->
                ViewNodes.text(c, "Back", Modifier.EMPTY)
                Unit
            }
            Unit
        }, null)
        SimulationSettingsModal(simulationId, snackbarState, null, c, 0)
        return Unit
    }
}
