package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspending blocks by kind. Kind 9, the Fake data screen's load: the stored contacts, message
 * texts and event titles into its three lists.
 */
class SuspendBlocks(
    private val container: AppContainer,
    private val first: MutableStateRef,
    private val second: MutableStateRef,
    private val third: MutableStateRef,
    private val unused: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 9) throw IllegalStateException("SuspendBlocks kind $kind is not in the build")
        val load: suspend () -> Unit = {
            val stored = FakeDataStore.load(container.settingsStore)
            first.value = stored[0]
            second.value = stored[1]
            third.value = stored[2]
        }
        return load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
