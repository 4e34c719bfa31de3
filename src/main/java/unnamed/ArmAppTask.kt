/*
 * Runs one of several suspend blocks, picked by variant, that post a message to a RequestQueue.
 * invoke makes a fresh instance through create and starts it. invokeSuspend then builds the
 * message from packageName and hands it to controller.enqueue. label records where a resumed call
 * continues, so a block suspended inside enqueue picks up in the second branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that posts [packageName], or a message built from it, to [controller].
 * [variant] selects which of the merged blocks this instance runs.
 */
class ArmAppTask(
    val controller: RequestQueue,
    val packageName: String?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once enqueue has been called; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    constructor(packageName: String?, controller: RequestQueue, completion: Continuation<Any?>?) :
        this(controller, packageName, completion, 12)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        // Variants 0 to 18 are copied as they are, and anything else is clamped to 19. For
        // example, variant 25 yields a copy with variant 19.
        return when (variant) {
            12 -> ArmAppTask(packageName, controller, next)
            in 0..18 -> ArmAppTask(controller, packageName, next, variant)
            else -> ArmAppTask(controller, packageName, next, 19)
        } as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        // Each call runs a new instance, so this instance's label is never advanced by invoke.
        return (create(scope, continuation) as ArmAppTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in at the start.
                result.getOrThrow()
                val message: String? = when (variant) {
                    // A blank package name means the armed app was cleared
                    9 -> if (packageName!!.isBlank()) "Cleared armed app" else "Armed $packageName"
                    // This variant posts nothing when there is no message
                    12 -> packageName ?: return Unit
                    else -> packageName
                }
                // Set before enqueue so that a resume after suspension lands in branch 1 rather
                // than posting again.
                label = 1
                if (controller.enqueue(message, Unit, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after enqueue suspended; rethrows any failure it reported.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
