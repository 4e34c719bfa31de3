package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.ui.script.ScriptDialogActivity
import java.io.File
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// A script's pk_confirm, run from the run panel's Run through the su stand-in: its am start (logged by
// the am stand-in in stubs/bin) is delivered to ScriptDialogActivity as the device's activity manager
// would, and the answer tapped reaches the waiting script.
@RunWith(RobolectricTestRunner::class)
class ScriptDialogHelpersTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val log = File(System.getenv("TMPDIR") ?: "/tmp", "device-tools.log").apply { delete() }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aScriptsPkConfirmWaitsForTheDialogActivitysAnswer() {
        val repo = app.container.scriptRepository
        repo.save(AppDetails("ask", "com.example.app", "Ask", "", "if pk_confirm \"Wipe cache\" \"Really?\"; then echo wiped; else echo kept; fi",
            emptyList<Any>(), 30, 1L, OutputFormat.SHELL, "", null))
        val output = ItemList()
        val status = MutableValue<Any?>(RunPhase.READY)
        RunHandler(output, ObservableMap(), MainScope(), MutableValue<Any?>(repo.load("ask", "com.example.app")), status,
            ScriptHost(app, RootShell(), repo), "com.example.app", repo, "ask", MutableValue<Any?>(null), 0).invoke()

        val start = { log.takeIf { it.exists() }?.readLines()?.lastOrNull { "ScriptDialogActivity" in it } }
        waitFor { start() != null }
        val intent = Intent(app, ScriptDialogActivity::class.java)
        for (extra in start()!!.split(" --es ").drop(1)) intent.putExtra(extra.substringBefore(' '), extra.substringAfter(' '))
        Robolectric.buildActivity(ScriptDialogActivity::class.java, intent).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Really?", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { status.value != RunPhase.RUNNING }
        assertEquals(listOf("wiped"), output.toList())
        assertEquals(RunFinished(0), status.value)
    }
}
