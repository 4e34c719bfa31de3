// Adapter: kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn: runs a suspend block for a decompiled frame that hands on its own continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The block's result, or COROUTINE_SUSPENDED with the result later handed to [continuation]. */
@Suppress("UNCHECKED_CAST")
fun <T> callFromFrame(continuation: Any?, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
