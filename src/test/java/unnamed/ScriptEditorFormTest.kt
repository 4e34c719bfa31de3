package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The editor's form (ScriptEditorScreen) as ShellScriptEditor.ShowEditor composes it: typed fields
// and a parameter row reach the save path, which stores the script and closes the editor.
@RunWith(RobolectricTestRunner::class)
class ScriptEditorFormTest {
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun typingANameBodyParamAndTimeoutThenSaveStoresTheScript() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeHostView(activity)
        activity.setContentView(view)
        var actions = 0
        view.setContent { c: Any?, _: Any? ->
            ShellScriptEditor.ShowEditor("com.example.app", "new", ActionCallback { }, ActionCallback { actions++ },
                null, c as Composer, 0)
        }
        idle()
        fun field(hint: String) = views(view).filterIsInstance<EditText>().single { it.hint == hint }
        fun button(text: String) = views(view).filterIsInstance<Button>().single { it.text == text }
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
        val deadline = System.currentTimeMillis() + 10_000
        while (actions == 0 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }

        val repo = (activity.application as PrivacyKitApplication).container.scriptRepository
        val saved = repo.listScripts("com.example.app").single() as AppDetails
        assertEquals(listOf(1, "Nightly", "echo \$WHO", 45), listOf(actions, saved.name, saved.body, saved.timeoutSeconds))
        val param = saved.params.single() as ScriptParam
        assertEquals(listOf("WHO", "WHO", "world"), listOf(param.key, param.label, param.defaultValue))
    }
}
