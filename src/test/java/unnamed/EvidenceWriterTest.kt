package unnamed

import androidx.datastore.preferences.core.edit
import android.content.Context
import com.ralnetix.privacykit.PrivacyKitApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Socks5Server

@RunWith(RobolectricTestRunner::class)
class EvidenceWriterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = SettingsStore(context)
    private val writer = EvidenceWriter(store, KeystoreCrypto(context))
    private val home = ProxyConfig("home.proxy.test", 1080, "me", "secret")
    private val work = ProxyConfig("work.proxy.test", 1081)

    /** The app's one DataStore outlives a test in this process: each test starts from empty settings, after the start's proxy restore. */
    @Before
    fun clearSettings() = runBlocking<Unit> {
        (context as PrivacyKitApplication).awaitStart()
        context.dataStore.edit { it.clear() }
    }

    @Test
    fun nodesAreAddedUpdatedRemovedAndFoundEncrypted() = runBlocking {
        val first = writer.addNode("  ", home)
        val second = writer.addNode("Work", work)
        writer.updateNode(writer.findNode(first)!!.copy(label = "Home"))
        writer.removeNode(second)

        assertEquals(first + 1, second)
        assertEquals(listOf(ProxyEntry(first, "Home", home)), writer.nodes.first())
        assertNull(writer.findNode(second))
        val blob = store.readCurrentSlotNumber().first()!!
        assertFalse("stored encrypted", blob.contains("home.proxy.test"))
        assertEquals("ids are not reused", second + 1, writer.addNode("Again", work))
        assertEquals("another instance reads it with the kept key", 2, EvidenceWriter(store, KeystoreCrypto(context)).loadSubscription().size)
    }

    @Test
    fun importSkipsConfigsAlreadyStoredOrRepeated() = runBlocking {
        writer.addNode("Home", home)
        val added = writer.importNodes(listOf(home.copy(host = "HOME.proxy.test", password = "other"), work, work))

        assertEquals(1, added)
        assertEquals(listOf("Home", "work.proxy.test:1081"), writer.loadSubscription().map { it.label })
    }

    @Test
    fun oldProfileSlotsMoveIntoNodesOnce() = runBlocking {
        context.dataStore.edit {
            it[SettingsStore.legacyProxyKey(3)] = encrypt(home.toJson())
            it[SettingsStore.legacyProxyKey(4)] = encrypt(work.toJson())
            it[SettingsStore.proxyNodeKey(4)] = 99L
        }
        writer.testNodes(arrayListOf(3L, 4L, 5L))
        context.dataStore.edit { it[SettingsStore.legacyProxyKey(5)] = encrypt(work.toJson()) }
        writer.testNodes(arrayListOf(5L))

        val nodes = writer.loadSubscription()
        assertEquals(listOf(ProxyEntry(1, "Imported (profile 3)", home)), nodes)
        assertEquals(1L, store.newEntryS(3).first())
        assertEquals(99L, store.newEntryS(4).first())
        assertNull("migration ran once", store.newEntryS(5).first())
        assertTrue(store.readBooleanFlag())
    }

    @Test
    fun probeKeepsTheExitSeenThroughTheProxy() = runBlocking {
        // The lookup answers with the address it sees the request come from: the proxy's side.
        val lookup = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        lookup.createContext("/json") { ex ->
            val body = "{\"ip\":\"${ex.remoteAddress.address.hostAddress}\"}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        lookup.start()
        val before = PullOrchestrator.exitLookupUrl
        PullOrchestrator.exitLookupUrl = "http://127.0.0.1:${lookup.address.port}/json"
        try {
            Socks5Server("me", "secret").use { proxy ->
                val good = writer.addNode("Good", ProxyConfig("127.0.0.1", proxy.port(), "me", "secret"))
                val wrong = writer.addNode("Wrong", ProxyConfig("127.0.0.1", proxy.port(), "me", "guess"))

                val ok = writer.probeNode(good)!!
                val refused = writer.probeNode(wrong)!!

                assertTrue(ok.ok)
                assertEquals("127.0.0.1", ok.exitIp)
                assertEquals(ok, writer.findNode(good)!!.health)
                assertFalse(refused.ok)
                assertNull(refused.exitIp)
            }
        } finally {
            PullOrchestrator.exitLookupUrl = before
            lookup.stop(0)
        }
    }

    private fun encrypt(text: String): String {
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, KeystoreCrypto(context).key())
        return Base64.getUrlEncoder().withoutPadding().encodeToString(c.iv + c.doFinal(text.toByteArray()))
    }
}
