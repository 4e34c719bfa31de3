// Adapter: Compose's mutableStateOf and rememberUpdatedState (the stand-in's MutableValue); stand-in: Compose's Flow.collectAsState, under the name the code uses.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object StateUtil {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableStateRef = MutableValue(value)

    /** rememberUpdatedState: a remembered state that takes the newest value on each composition. */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: UiComposer): ReadOnlyState<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = MutableValue<Any?>(value)
            composer.updateRememberedValue(state)
        }
        (state as MutableValue<Any?>).value = value
        return state
    }

    /** The flow's value as a state, following the flow while the position stays composed. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: UiComposer, changed: Int, defaults: Int): ReadOnlyState<Any?> =
        Coroutines.collectAsState(flow, initial, context, composer, changed, defaults)

    @JvmStatic
    fun collectStateFlow(flow: StateFlow<*>, composer: UiComposer): ReadOnlyState<Any?> =
        Coroutines.collectAsState(flow, flow.value, null, composer, 0, 0)
}
