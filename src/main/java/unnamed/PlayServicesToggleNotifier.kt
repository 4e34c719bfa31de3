package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Applies the Play Services block or restore for one package, refreshes the custom registry, then
 * queues a user message, in that order.
 */
class PlayServicesToggleNotifier(
    val app: PrivacyKitApplication,
    val packageName: String,
    val blocked: Boolean,
    val notifier: RequestQueue,
    val appName: String,
    completion: Continuation<*>?
) : ui4(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PlayServicesToggleNotifier).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlayServicesToggleNotifier(app, packageName, blocked, notifier, appName, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended: Any? = COROUTINE_SUSPENDED
        val unit: Any? = Unit
        // Resuming at label 2 means the registry refresh has already completed.
        val refreshDone = label == 2
        // Label 1 falls through to the refresh, label 2 skips to the message, and label 3 means
        // the message was queued.
        when (label) {
            0 -> {
                zd1.S(result)
                val coOpenGmsSheet = app.container.settingsStore
                // The label is set before each suspending call so that resumption continues with
                // the step after it.
                label = 1
                val resultObj = ll2.D(os.b(coOpenGmsSheet.executor), BreakGmsSuspendLambda(blocked, packageName, null), this)
                val resultUnit = if (resultObj !== coroutine_suspended) unit else resultObj
                if (resultUnit === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> zd1.S(result)
            2 -> {
                zd1.S(result)
            }
            3 -> {
                zd1.S(result)
                return unit
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Skipped when resuming at label 2, so the refresh runs once per toggle.
        if (!refreshDone) {
            val custom = app.container.customRegistry
            label = 2
            val resultObj = custom.refresh(this)
            if (resultObj === coroutine_suspended) return coroutine_suspended
        }
        // The message names the app, and its wording depends on whether the package was blocked or
        // restored.
        val unit2 = if (blocked) {
            MiscUtils.concat3("Play Services will be blocked for ", appName, " \u2014 force-stop & relaunch")
        } else {
            MiscUtils.concat3("Play Services restored for ", appName, " \u2014 force-stop & relaunch")
        }
        label = 3
        val actionHandler = Unit
        val resultStart = notifier.enqueue(unit2, actionHandler, this)
        if (resultStart === coroutine_suspended) return coroutine_suspended
        return unit
    }
}
