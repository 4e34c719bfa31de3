package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Runs scripts through RootShell and the su stand-in in stubs/bin.
@RunWith(RobolectricTestRunner::class)
class ScriptHostTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val repo = app.container.scriptRepository

    private fun script(body: String, timeoutSeconds: Int = 10) =
        AppDetails("s1", "com.example.app", "Echo", "", body, emptyList<Any>(), timeoutSeconds, 1L,
            OutputFormat.SHELL, "", null)

    @Test
    fun runsTheBodyWithItsInputsAndTheAppVariablesThenRecordsTheExitCode() = runBlocking {
        val script = script("echo \"hi \$NAME in \$PKG\"\necho \"\$PREFS_DIR\"\n[ -d \"\$PK_SCRATCH\" ] && echo scratch\nexit 3")
        repo.save(script)
        val lines = ArrayList<String>()
        val host = ScriptHost(app, RootShell(), repo)
        val result = host.recordUsageWithFilter(script, "com.example.app",
            mapOf("NAME" to "o'neil", "bad-key" to "x"), RecordFilter { lines.add(it) })
        assertEquals(listOf("hi o'neil in com.example.app", "/data/data/com.example.app/shared_prefs", "scratch"),
            result.output)
        assertEquals(3, result.exitCode)
        assertEquals(result.output, lines)
        assertEquals(3, repo.load("s1", "com.example.app").lastExitCode)
        // The script's exit ended its subshell only: the same session runs the next script.
        val next = host.recordUsage(script("echo again; ls /no/such/path"), "com.example.app", emptyMap())
        assertEquals("again", next.output[0])
        assertTrue(next.exitCode != 0)
    }

    @Test
    fun aTimeoutOrAStopEndsTheRun() = runBlocking {
        val host = ScriptHost(app, RootShell(), repo)
        val timedOut = host.recordUsage(script("sleep 5", timeoutSeconds = 1), "p", emptyMap())
        assertEquals(ScriptRunResult(listOf("root command timed out"), -1), timedOut)
        val started = System.currentTimeMillis()
        val job = launch(Dispatchers.IO) { host.recordUsage(script("sleep 20", timeoutSeconds = 60), "p", emptyMap()) }
        delay(500)
        job.cancel()
        job.join()
        assertTrue(System.currentTimeMillis() - started < 5000)
        assertEquals(ScriptRunResult(listOf("after"), 0), withContext(Dispatchers.IO) {
            host.recordUsage(script("echo after"), "p", emptyMap())
        })
    }
}
