package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that launches a profile's app ([kind] 23: a profile just created): null when it
 * started, else the error text.
 */
class LaunchTask(
    val model: ProfileCreationModel,
    val profile: AppProfile,
    private val appContext: Context,
    completion: Continuation<*>?,
    val kind: Int,
) : ui4(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as LaunchTask).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LaunchTask(model, profile, appContext, completion, kind)

    /** 0 before the launch, 1 once it was started (a resume hands on its answer). */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = result.getOrThrow()
        if (label == 1) return value
        label = 1
        return callFromFrame(this) { model.launcher.launchProfile(profile, appContext, singleTask = true) }
    }
}
