package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.material3.SnackbarHostState
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyFormContentTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val messages = CoroutineScope(Dispatchers.Unconfined)
    private val host = SnackbarHostState()
    private val fields = List(6) { MutableValue<String>("") }
    private val deleted = mutableListOf<Any?>()
    private val tested = mutableListOf<Any?>()

    @After
    fun stopMessages() = messages.cancel()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun show(proxy: ProxyEntry?, error: String?, testedId: Long?, onSave: (ProxyEntry?, String, ProxyConfig) -> Unit): ComposeHostView {
        val view = ComposeHostView(app)
        view.setContent(
            ProxyFormContent(
                fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], error, proxy,
                { deleted.add(it); kotlin.Unit }, testedId, { tested.add(it); kotlin.Unit }, { kotlin.Unit },
                { entry: Any?, label: Any?, config: Any? -> onSave(entry as ProxyEntry?, label as String, config as ProxyConfig) },
            )
        )
        return view
    }

    private fun ComposeHostView.field(hint: String) = views(this).filterIsInstance<EditText>().single { it.hint == hint }

    private fun ComposeHostView.button(text: String) = views(this).filterIsInstance<Button>().single { it.text == text }

    @Test
    fun addingTheTypedProxySavesANodeThroughTheNodeStore() {
        runBlocking { app.dataStore.edit { it.clear() } }
        val nodes = EvidenceWriter(app.getContainer().settingsStore, KeystoreCrypto(app))
        val dialogOpen = MutableValue<Boolean>(true)
        // As the proxy list does: the form's save runs the node-saving task.
        val form = show(null, null, null) { entry, label, config ->
            runBlocking { PrivacyKitTask2(4, entry, ProxyStore(nodes), label, config, dialogOpen, messages, host).run(this) }
        }
        form.field("Label").setText("Home ")
        form.field("SOCKS5 host").setText(" proxy.test")
        form.field("Port").setText("1080")
        form.field("Username (optional)").setText("me")
        form.field("Password (optional)").setText("pw")
        form.field("Expected exit country (2 letters, optional)").setText("de")
        assertTrue(form.field("Password (optional)").transformationMethod is android.text.method.PasswordTransformationMethod)
        assertEquals(listOf("Cancel", "Add"), views(form).filterIsInstance<Button>().map { it.text.toString() })

        form.button("Add").performClick()

        val node = runBlocking { nodes.loadSubscription() }.single()
        assertEquals("Home", node.label)
        assertEquals(ProxyConfig("proxy.test", 1080, "me", "pw", "DE"), node.config)
        assertFalse(dialogOpen.value)
        assertEquals("Proxy added", host.currentSnackbarData?.visuals?.message)
    }

    @Test
    fun editingShowsTheErrorAndTestsOrDeletesTheProxyShown() {
        val proxy = ProxyEntry(7, "Work", ProxyConfig("work.test", 1081))
        var saved: Triple<ProxyEntry?, String, ProxyConfig>? = null
        fields[2].value = "port"
        val form = show(proxy, "Port must be between 1 and 65535", null) { entry, label, config -> saved = Triple(entry, label, config) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(views(form).filterIsInstance<TextView>().any { it.text == "Port must be between 1 and 65535" })
        assertEquals(listOf("Test", "Cancel", "Save", "Delete proxy"), views(form).filterIsInstance<Button>().map { it.text.toString() })

        form.button("Save").performClick()
        assertEquals(proxy, saved!!.first)
        assertEquals(0, saved!!.third.port)
        form.button("Test").performClick()
        form.button("Delete proxy").performClick()
        assertEquals(listOf<Any?>(proxy), tested)
        assertEquals(listOf<Any?>(proxy), deleted)

        // While this proxy is being tested its button says so, and a tap does not test it again.
        val testing = show(proxy, null, 7L) { _, _, _ -> }
        testing.button("Testing…").performClick()
        assertEquals(1, tested.size)
    }
}
