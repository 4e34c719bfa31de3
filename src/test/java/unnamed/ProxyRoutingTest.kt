package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.MainActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.net.PrivacyKitVpnService
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import standin.Socks5Server

@RunWith(RobolectricTestRunner::class)
class ProxyRoutingTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val cipher = KeystoreCrypto(app)
    private val log = File(System.getenv("TMPDIR") ?: "/tmp", "device-tools.log").apply { delete() }
    private val proxy = Socks5Server("me", "secret")
    // The exit lookup answers with the address it sees the request come from: the proxy's side.
    private val lookup = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/json") { ex ->
            val body = "{\"ip\":\"${ex.remoteAddress.address.hostAddress}\"}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private var profileId = 0L

    /** The app itself, routed through its one profile's proxy node, with VPN permission granted. */
    @Before
    fun profileWithProxy() = runBlocking<Unit> {
        app.awaitStart()
        shadowOf(app).clearStartedServices()
        app.dataStore.edit { it.clear() }
        ShadowVpnService.setPrepareResult(null)
        PullOrchestrator.exitLookupUrl = "http://127.0.0.1:${lookup.address.port}/json"
        profileId = container.profiles.createProfile("Work", app.packageName, "", ProfileMode.ISOLATED)!!.id
        val node = EvidenceWriter(container.store, cipher).addNode("Exit", ProxyConfig("127.0.0.1", proxy.port(), "me", "secret"))
        container.store.saveLongPair(profileId, node)
        container.store.setTunnelEnabled(profileId, true)
        container.store.setDirectProxyEnabled(profileId, true)
    }

    @After
    fun stopServers() = runBlocking<Unit> {
        // The app's database outlives a test in this process.
        container.dao.delete(profileId)
        ProxyVpnController.tproxy = null
        proxy.close()
        lookup.stop(0)
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private suspend fun <T> await(probe: suspend () -> T?): T? {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun apply(fullSync: Boolean = true) = runBlocking {
        ProxyVpnController.applyRouting(app, container.syncer, container.store, cipher, fullSync)
    }

    @Test
    fun tproxySwitchedOnInDeveloperSettingsCarriesTheAppAndTheVpnStops() = runBlocking {
        app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { activity.navigator.currentEntry.value }
        activity.navigator.navigate("developer_settings")
        val title = await { views(activity.window.decorView).firstOrNull { it is TextView && it.text == "Experimental: TPROXY routing" } }
        views(title!!.parent.parent as View).filterIsInstance<Switch>().single().performClick()
        await { container.store.tproxyEnabledFlow().first().takeIf { it } }

        assertTrue(apply())

        val uid = app.packageManager.getPackageUid(app.packageName, 0)
        assertTrue(log.readText().contains("iptables -w -t mangle -A PK_TPROXY_MARK -m owner --uid-owner $uid -j MARK"))
        assertEquals(PrivacyKitVpnService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(ProxyState.ACTIVE_PROXY, ProxyVpnController.selectedApps.value!!.appStates[profileId])
        assertEquals("the exit is found through the proxy", "127.0.0.1", container.store.proxyExitFlow(profileId).first())
    }

    @Test
    fun withoutTproxyTheVpnCarriesTheAppThroughItsNode() = runBlocking {
        assertTrue(apply())

        assertFalse(log.exists() && log.readText().contains("--uid-owner"))
        val start = shadowOf(app).nextStartedService
        assertEquals(listOf(app.packageName), start.getStringArrayListExtra(PrivacyKitVpnService.EXTRA_PACKAGES))
        assertEquals("socks5", start.getStringExtra(PrivacyKitVpnService.EXTRA_TRANSPORT))
        assertEquals(proxy.port(), ProxyConfigCodec.parse(start.getStringExtra(PrivacyKitVpnService.EXTRA_PROXY)!!)!!.port)
    }

    @Test
    fun aRestartStartsTheProxyThatRanBefore() = runBlocking {
        app.onCreate()
        app.awaitStart()

        assertEquals(listOf(app.packageName), shadowOf(app).nextStartedService.getStringArrayListExtra(PrivacyKitVpnService.EXTRA_PACKAGES))
        assertTrue(app.container.store.proxyWasRunning.first())
    }

    @Test
    fun withoutVpnPermissionTheAppsAreSwitchedOff() = runBlocking {
        ShadowVpnService.setPrepareResult(android.content.Intent("android.net.vpn.PREPARE"))

        assertFalse(apply())

        assertFalse(container.store.tunnelEnabledFlow(profileId).first())
        assertFalse(container.store.directProxyAllowedFlow(profileId).first())
        assertEquals(PrivacyKitVpnService.ACTION_STOP, shadowOf(app).nextStartedService.action)
    }
}
