package unnamed

/** Composes the simulation screen again with the arguments it was called with (kind 0). */
class ScreenRestart(private val simulationId: Long, private val onBack: () -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SimulationScaffold(simulationId, onBack, composer as UiComposer, this.changed or 1)
        return Unit
    }
}
