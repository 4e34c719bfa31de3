package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiProviderServer

@RunWith(RobolectricTestRunner::class)
class ApiSettingsContentTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() = scope.cancel()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun ComposeHostView.field(hint: String) = views(this).filterIsInstance<EditText>().single { it.hint == hint }

    private fun ComposeHostView.button(text: String) = views(this).filterIsInstance<Button>().single { it.text == text }

    private fun ComposeHostView.settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun savedSettingsAndTestConnectionAgainstALocalProvider() {
        val store = app.getContainer().settingsStore
        runBlocking { app.dataStore.edit { it.clear() } }
        val provider = ds2<Any?>(AiProvider.NONE)
        val fields = List(3) { ds2<Any?>("") }
        val testing = ds2<Any?>(false)
        val messages = eb4()
        val view = ComposeHostView(app)
        view.setContent { composer, _ ->
            ApiSettingsContent(provider, ApiSettingsViewModel(store), scope, fields[0], fields[1], fields[2], messages, testing)
                .invoke(b53(0f, 0f, 0f, 0f), composer, 0)
        }
        val server = AiProviderServer.start("sk-local")
        try {
            (views(view).filterIsInstance<TextView>().single { it.text == "○ Custom" }.parent as View).performClick()
            view.settle()
            view.field("Base URL").setText(server.baseUrl())
            view.field("Model id").setText("m1")
            view.field("Custom API key").setText(" sk-local ")
            view.settle()
            view.button("Save").performClick()
            waitFor(view, messages, 1)
            assertEquals("Saved", messages.shown.last())
            assertEquals(listOf(AiProvider.CUSTOM, "sk-local", server.baseUrl(), "m1"),
                runBlocking { listOf(store.aiProvider.first(), store.apiKey(AiProvider.CUSTOM).first(), store.aiEndpoint.first(), store.aiModel.first()) })

            testAndWait(view, messages, 2)
            assertEquals("Connected \u2014 model responded", messages.shown.last())
        } finally {
            server.close()
        }
        testAndWait(view, messages, 3)
        assertTrue(messages.shown.last(), messages.shown.last().startsWith("Failed: "))

        // The screen opens on what was saved.
        val screen = ComposeHostView(app)
        screen.setContent { composer, _ -> ApiSettingsScreen.show({ kotlin.Unit }, composer as Composer, 0) }
        val deadline = System.currentTimeMillis() + 10_000
        while (views(screen).none { it is EditText && it.hint == "Model id" } && System.currentTimeMillis() < deadline) {
            screen.settle()
            Thread.sleep(10)
        }
        assertEquals("m1", screen.field("Model id").text.toString())
        assertEquals("sk-local", screen.field("Custom API key").text.toString())
        screen.button("Save").performClick()
        while (views(screen).none { it is TextView && it.text == "Saved" } && System.currentTimeMillis() < deadline) {
            screen.settle()
            Thread.sleep(10)
        }
        assertTrue(views(screen).any { it is TextView && it.text == "Saved" })
    }

    private fun testAndWait(view: ComposeHostView, messages: eb4, count: Int) {
        view.button("Test connection").performClick()
        waitFor(view, messages, count)
        assertTrue(view.button("Test connection").isEnabled)
    }

    private fun waitFor(view: ComposeHostView, messages: eb4, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (messages.shown.size < count && System.currentTimeMillis() < deadline) {
            view.settle()
            Thread.sleep(10)
        }
        view.settle()
        assertEquals(count, messages.shown.size)
    }
}
