package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import androidx.activity.ComponentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ralnetix.privacykit.PrivacyKitApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The editor's form (ScriptEditorScreen) as ShellScriptEditor.ShowEditor composes it: typed fields
// and a parameter row reach the save path; a stored script's Duplicate and Delete buttons.
@RunWith(RobolectricTestRunner::class)
class ScriptEditorFormTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val repo = (activity.application as PrivacyKitApplication).container.scriptRepository
    private val view = ComposeHostView(activity)
    private var actions = 0

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun field(hint: String) = views(view).filterIsInstance<EditText>().single { it.hint == hint }
    private fun button(text: String) = views(view).filterIsInstance<Button>().single { it.text == text }

    private fun edit(mode: String) {
        activity.setContentView(view)
        view.setContent { c: Any?, _: Any? ->
            ShellScriptEditor.ShowEditor("com.example.app", mode, { }, { actions++ },
                null, c as Composer, 0)
        }
        idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun typingANameBodyParamAndTimeoutThenSaveStoresTheScript() {
        edit("new")
        assertFalse(button("Save").isEnabled)
        field("Script name").setText(" Nightly ")
        field("Script").setText("echo \$WHO")
        field("Timeout (seconds, 1–3600)").setText("45")
        idle()
        button("Add").performClick()
        idle()
        field("KEY_NAME").setText("WHO")
        idle()
        field("Default value (optional)").setText("world")
        idle()
        button("Save").performClick()
        waitFor { actions == 1 }

        val saved = repo.listScripts("com.example.app").single() as AppDetails
        assertEquals(listOf(1, "Nightly", "echo \$WHO", 45), listOf(actions, saved.name, saved.body, saved.timeoutSeconds))
        val param = saved.params.single() as ScriptParam
        assertEquals(listOf("WHO", "WHO", "world"), listOf(param.key, param.label, param.defaultValue))
    }

    @Test
    fun theEditorsSwitchesAreEnabledAndItsFormScrollsDownToSave() {
        edit("new")
        val switches = { views(view).filterIsInstance<Switch>().filter { it.isShown } }
        switches().last().performClick() // Run automatically shows Notify on complete
        idle()
        assertEquals(listOf(true, true, true), switches().map { it.isEnabled })
        assertTrue(button("Save").height > 0)
    }

    @Test
    fun aStoredScriptsDuplicateStoresACopyAndDeleteRemovesItAndItsSchedule() {
        WorkManagerTestInitHelper.initializeTestWorkManager(activity)
        repo.save(AppDetails("s1", "com.example.app", "Nightly", "", "echo hi", emptyList<Any>(), 30, 1L, OutputFormat.SHELL, "",
            PrivacyScore(6, true, false)))
        edit("s1")
        waitFor { field("Script name").text.toString() == "Nightly" }
        button("Save").performClick()
        waitFor { actions == 1 }
        val work = { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("pk_script_s1").get().single().state }
        assertTrue(work() in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))

        button("Duplicate").performClick()
        waitFor { actions == 2 }
        assertEquals(listOf("Copy of Nightly", "Nightly"), repo.listScripts("com.example.app").map { (it as AppDetails).name })

        button("Delete").performClick()
        waitFor { actions == 3 }
        assertEquals(listOf("Copy of Nightly"), repo.listScripts("com.example.app").map { (it as AppDetails).name })
        assertEquals(WorkInfo.State.CANCELLED, work())
    }
}
