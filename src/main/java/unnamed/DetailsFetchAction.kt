package unnamed

import kotlin.coroutines.Continuation

/**
 * The block the script editor's loader runs on IO (kind 0): reads the script [scriptId] of
 * [scope] ("__global__" for the global scripts) from [repository], or null when there is none.
 */
class DetailsFetchAction(
    val repository: ScriptRepository,
    val scriptId: String,
    val scope: String,
    completion: Continuation<*>?,
    val kind: Int,
) : ui4(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DetailsFetchAction).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DetailsFetchAction(repository, scriptId, scope, completion, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (kind != 0) throw IllegalStateException("DetailsFetchAction kind $kind")
        return repository.load(scriptId, if (scope == "__global__") null else scope)
    }
}
