package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The two buttons of the daily activity simulation form of profile [simulationId]: kind 1 saves
 * the form and schedules the next run in its window, kind 0 saves it and schedules its run for
 * the current minute. Both need a target place; the snackbar tells the outcome.
 */
class SimulationActions(
    private val coroutineScope: CoroutineScope,
    private val targetLocationState: MutableStateRef,
    private val snackbarState: SnackbarState,
    private val container: AppContainer,
    private val simulationId: Long,
    private val minMinutesState: MutableStateRef,
    private val maxMinutesState: MutableStateRef,
    private val windowStartState: MutableStateRef,
    private val windowEndState: MutableStateRef,
    private val activityTypeState: MutableStateRef,
    private val enabledState: MutableStateRef,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            val message = try {
                SupportReportBuilder().buildSimulationSession(
                    container, targetLocationState.value as Long?, simulationId, minMinutesState, maxMinutesState,
                    windowStartState, windowEndState, activityTypeState, enabledState,
                )
                if (kind == 0) {
                    container.simulationRepository.runNow(simulationId)
                    "Run scheduled for now"
                } else {
                    "Simulation saved"
                }
            } catch (e: IllegalStateException) {
                e.message ?: "Couldn't save the simulation"
            }
            snackbarState.enqueue(message, null, null)
        }
    }
}
