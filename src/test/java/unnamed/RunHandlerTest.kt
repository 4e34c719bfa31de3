package unnamed

import android.os.Looper
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The run panel's Run (RunHandler) and Stop (RunPanelAction) through ScriptHost, RootShell and the
// su stand-in in stubs/bin.
@RunWith(RobolectricTestRunner::class)
class RunHandlerTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val repo = app.container.scriptRepository
    private val output = ItemList()
    private val values = ObservableMap()
    private val script = MutableValue<Any?>(null)
    private val status = MutableValue<Any?>(RunPhase.READY)
    private val job = MutableValue<Any?>(null)

    private fun run(body: String) {
        val params = listOf(PermissionItem("WHO", "Who", "world", false, emptyList<Any>(), ParamType.TEXT, "", ""),
            PermissionItem("GREETING", "Greeting", "hello", false, emptyList<Any>(), ParamType.TEXT, "", ""))
        repo.save(AppDetails("s1", "com.example.app", "Greet", "", body, params, 60, 1L, OutputFormat.SHELL, "", null))
        script.value = repo.load("s1", "com.example.app")
        RunHandler(output, values, MainScope(), script, status, ScriptHost(app, RootShell(), repo), "com.example.app",
            repo, "s1", job, 0).invoke()
    }

    private fun waitWhileRunning() {
        val deadline = System.currentTimeMillis() + 10_000
        while (status.value == RunPhase.RUNNING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRunUsesTheTypedInputElseTheDefaultAndShowsTheOutputAndExitCode() {
        values["WHO"] = "Ada"
        run("echo \"\$GREETING \$WHO in \$PKG\"; exit 4")
        assertEquals(RunPhase.RUNNING, status.value)
        waitWhileRunning()
        assertEquals(listOf("hello Ada in com.example.app"), output.toList())
        assertEquals(RunFinished(4), status.value)
        assertEquals(4, (script.value as AppDetails).lastExitCode)
        assertEquals(mapOf("WHO" to "Ada", "GREETING" to "hello"), repo.loadParams("s1"))
    }

    @Test
    fun stopCancelsALongRun() {
        run("sleep 30; echo late")
        Thread.sleep(500)
        val started = System.currentTimeMillis()
        RunPanelAction(job, status).invoke()
        (job.value as Job).let { while (!it.isCompleted && System.currentTimeMillis() - started < 10_000) shadowOf(Looper.getMainLooper()).idle() }
        assertTrue((job.value as Job).isCancelled)
        assertTrue(System.currentTimeMillis() - started < 5000)
        assertEquals(RunPhase.CANCELLED, status.value)
        assertEquals(emptyList<Any>(), output.toList())
    }
}
