package unnamed

import kotlin.coroutines.Continuation

/**
 * The block that cuts [packageName] off from Play Services, or restores it: records the rule for
 * the next refresh of the custom registry.
 */
class BreakGmsSuspendLambda(
    val blocked: Boolean,
    val packageName: String,
    completion: Continuation<*>?,
) : ui4(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BreakGmsSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BreakGmsSuspendLambda(blocked, packageName, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        CustomRegistry.record(packageName, blocked)
        return Unit
    }
}
