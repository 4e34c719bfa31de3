package unnamed

import android.app.Activity
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A profile launch run as a coroutine body (a withContext block). Kind 5 is the shortcut's launch:
 * the profile's container is activated through the root shell, its app started there with
 * `am start -n`, and the launch written to the history; a failure is shown as a toast.
 */
class LaunchTaskCoroutine(
    val owner: AppContainer,
    val profile: AppProfile,
    val activity: Activity,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = callFromFrame(completion) { launch() }

    suspend fun launch() {
        val error = owner.launchGuard.containers.activate(profile) ?: startApp()
        if (error == null) {
            owner.historyStore.insertHistory(profile, profile.appId)
        } else {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Could not launch ${profile.name}: $error", Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Starts the app's launcher activity through the root shell; null when started, else what failed. */
    private suspend fun startApp(): String? {
        val component = activity.packageManager.getLaunchIntentForPackage(profile.appId)?.component
            ?: return "${profile.appId} has no launcher activity"
        val result = owner.shell.execOnIo(30_000L, "am start -n " + ShellUtils.shellQuote(component.packageName + "/" + component.className))
        return if (result.isSuccess) null else "am start failed (exit ${result.exitCode})"
    }
}
