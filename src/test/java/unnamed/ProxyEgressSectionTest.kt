package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProxyEgressSectionTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val snackbar = eb4()
    private val profileId = 1L
    private lateinit var activity: ComponentActivity

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun <T> await(what: String, probe: () -> T?): T {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        fail("never came: $what")
        throw AssertionError()
    }

    private fun text(root: View, text: String): View = await(text) {
        views(root).firstOrNull { it is TextView && it.text.toString() == text }
    }

    private fun show(egress: Boolean): View {
        app.awaitStart()
        runBlocking { app.dataStore.edit { it.clear(); it[SettingsStore.PROXY_EGRESS_ENABLED] = egress } }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        activity.setContentView(host)
        val viewModel = ProxyViewModel(profileId, app)
        host.setContent { c, _ ->
            ProfileHelpers.proxyEgressSection(viewModel, profileId, "Work", container, snackbar, object : () -> Any? {
                override fun invoke(): Any? = Unit
            }, c as sl1, 0)
            Unit
        }
        return host
    }

    @Test
    fun choosingAProxyAndSwitchingItOnAreSavedForTheProfile() {
        val section = show(egress = true)
        val node = runBlocking {
            EvidenceWriter(container.store, container.proxyConfig).addNode("Home", ProxyConfig("proxy.test", 1080, country = "DE"))
        }
        runBlocking { container.store.saveProxyExit(profileId, "203.0.113.9|FR") }
        text(section, "Last exit: 203.0.113.9 - FR")

        // The "Proxy" row opens the picker; a tap on a saved proxy assigns it.
        generateSequence(text(section, "Proxy")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val picker = await("the picker") { ShadowDialog.getLatestDialog()?.window?.decorView }
        generateSequence(text(picker, "Home")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(node, await("the assignment") { runBlocking { container.store.fallbackProxyIdFlow(profileId).first() } })
        text(section, "Home \u00b7 DE \u00b7 proxy.test:1080")
        // The exit last seen is checked against the country expected of the assigned proxy.
        text(section, "Last exit: 203.0.113.9 - FR\nWarning: exit is in FR but you expected DE.")

        views(section).filterIsInstance<Switch>().first().performClick()
        // Android asks for the VPN permission first; granting it switches the proxy on.
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.net.VpnService.prepare(app)!!.component, prompt.intent.component)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent())
        // The message comes once routing has been applied again.
        await("routing applied") { snackbar.shown.lastOrNull()?.takeIf { it == "Proxy on for Work" } }
        assertEquals(true, runBlocking { container.store.directProxyAllowedFlow(profileId).first() })
        assertEquals(true, runBlocking { container.store.tunnelEnabledFlow(profileId).first() })
    }

    @Test
    fun switchingTheExitProxyOffAlsoClearsTheTunnelFlag() {
        val section = show(egress = true)
        runBlocking { container.store.setDirectProxyEnabled(profileId, true); container.store.setTunnelEnabled(profileId, true) }
        val switch = await("the switch on") { views(section).filterIsInstance<Switch>().firstOrNull { it.isChecked } }

        switch.performClick()

        await("routing applied") { snackbar.shown.lastOrNull()?.takeIf { it == "Work no longer goes through a proxy" } }
        assertFalse(runBlocking { container.store.tunnelEnabledFlow(profileId).first() })
    }

    @Test
    fun withoutTheDeveloperFlagTheSwitchOnlySaysWhy() {
        val section = show(egress = false)
        text(section, "Enable \"Experimental: proxy egress\" in Developer Settings")
        views(section).filterIsInstance<Switch>().first().performClick()
        await("the snackbar") { snackbar.shown.lastOrNull() }
        assertEquals("Enable \"Experimental: proxy egress\" in Developer Settings first", snackbar.shown.last())
        assertFalse(runBlocking { container.store.directProxyAllowedFlow(profileId).first() })
    }
}
