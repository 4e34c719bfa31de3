// Adapter: Compose's mutableStateOf (the stand-in's MutableValue); stand-in: Compose's StateFlow.collectAsState, under the name the code uses.
package unnamed

import kotlinx.coroutines.flow.StateFlow

object StateUtil {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableStateRef = MutableValue(value)

    /** The flow's value as a state, following the flow while the position stays composed. */
    @JvmStatic
    fun collectStateFlow(flow: StateFlow<*>, composer: UiComposer): ReadOnlyState<Any?> =
        Coroutines.collectAsState(flow, flow.value, null, composer, 0, 0)
}
