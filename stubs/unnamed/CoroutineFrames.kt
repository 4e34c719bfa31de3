// Adapters: the names under which the decompiled code uses Kotlin's coroutine frames and types.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

typealias qn0 = Continuation<Any?>

/** The frame of a suspend lambda: Kotlin's SuspendLambda. */
@Suppress("UNCHECKED_CAST")
abstract class ui4(arity: Int, completion: Continuation<*>?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?)
