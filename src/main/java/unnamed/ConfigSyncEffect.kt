package unnamed

/**
 * Copies the stored simulation into the form's fields whenever it changes (a LaunchedEffect body
 * keyed on it); with none stored the form keeps its defaults.
 */
class ConfigSyncEffect(
    private val configState: ReadOnlyState<Any?>,
    private val enabledState: MutableStateRef,
    private val activityTypeState: MutableStateRef,
    private val targetLocationState: MutableStateRef,
    private val minMinutesState: MutableStateRef,
    private val maxMinutesState: MutableStateRef,
    private val windowStartState: MutableStateRef,
    private val windowEndState: MutableStateRef,
    private val completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val config = configState.value as SimulationConfig? ?: return Unit
        enabledState.value = config.enabled
        activityTypeState.value = config.activityType
        targetLocationState.value = config.targetLocationId
        minMinutesState.value = config.minMinutes.toString()
        maxMinutesState.value = config.maxMinutes.toString()
        windowStartState.value = formatMinutesOfDay(config.windowStartMinute)
        windowEndState.value = formatMinutesOfDay(config.windowEndMinute)
        return Unit
    }
}
