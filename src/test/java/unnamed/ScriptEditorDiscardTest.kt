package unnamed

import android.view.View
import android.view.ViewGroup
import android.os.Looper
import android.widget.Button
import com.ralnetix.privacykit.PrivacyKitApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The editor's top bar and the discard prompt's buttons (ComposableLambda2 kind 25).
@RunWith(RobolectricTestRunner::class)
class ScriptEditorDiscardTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun ComposeHostView.button(text: String): Button {
        shadowOf(Looper.getMainLooper()).idle()
        return views(this).filterIsInstance<Button>().single { it.text == text }
    }

    @Test
    fun backWithUnsavedChangesAsksFirstAndDiscardCloses() {
        var closed = 0
        val onClose = { closed++ }
        val changes = MutableValue<Any?>(false)
        val prompt = MutableValue<Any?>(false)
        val view = ComposeHostView(app)
        view.setContent { c: Any?, f: Any? ->
            ScriptEditorTopBar(false, onClose, changes, prompt).invoke(c, f)
            ComposableLambda2(25, onClose, prompt).invoke(c, 0)
        }
        view.button("Back").performClick()
        assertEquals(1, closed)
        changes.value = true
        view.button("Back").performClick()
        assertEquals(listOf(1, true), listOf(closed, prompt.value))
        view.button("Cancel").performClick()
        assertEquals(listOf(1, false), listOf(closed, prompt.value))
        prompt.value = true
        view.button("Discard").performClick()
        assertEquals(listOf(2, false), listOf(closed, prompt.value))
    }
}
