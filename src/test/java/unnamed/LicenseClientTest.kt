package unnamed

import com.ralnetix.privacykit.data.license.LicenseServerConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class LicenseClientTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val client = LicenseClient(LicenseServerConfig("http://127.0.0.1:${server.address.port}/ignored/", "key"))
    private val requests = mutableMapOf<String, JSONObject>()

    private fun answer(path: String, status: Int, body: String) = server.createContext(path) { ex ->
        requests[path] = JSONObject(ex.requestBody.readBytes().decodeToString())
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun activationChallengeIsRequestedAndParsed() = runBlocking {
        answer("/v1/licenses/activate/challenge", 200, """{"challenge":{"challengeId":"c1","purpose":"activate",
            "licenseId":"","installKeyHash":"h","nonce":"n","issuedAt":1,"expiresAt":2}}""")

        val res = client.activateLicense("KEY-1", "h", " ")

        val sent = requests.getValue("/v1/licenses/activate/challenge")
        assertEquals("KEY-1", sent.getString("licenseKey"))
        assertFalse(sent.has("email"))
        assertEquals("activate", res.challenge.purpose)
        assertNull(res.challenge.licenseId)
        assertEquals(0L, res.serverTime)
    }

    @Test
    fun errorStatusesCarryOnlySafeServerMessages() = runBlocking {
        answer("/v1/licenses/refresh/challenge", 404, """{"error":"Unknown entitlement"}""")
        answer("/v1/ping", 409, """{"error":"UNIQUE constraint failed"}""")
        answer("/v1/licenses/unbind", 500, """{"error":"boom"}""")

        val notFound = assertThrows(LicenseServerException::class.java) { runBlocking { client.refreshLicense("e", "h") } }
        assertEquals(404, notFound.statusCode)
        assertEquals("Unknown entitlement", notFound.message)
        val generic = "The license server had a problem completing this request. Please try again in a moment."
        assertEquals(generic, assertThrows(LicenseServerException::class.java) { runBlocking { client.ping("e", "pro", 112) } }.message)
        assertEquals(generic, assertThrows(LicenseServerException::class.java) { client.postJson("/v1/licenses/unbind", JSONObject()) }.message)
    }

    @Test
    fun malformedBodiesFail() {
        answer("/v1/licenses/activate/complete", 200, "not json")
        answer("/v1/licenses/refresh/complete", 200, "")
        val challenge = LicenseChallenge("c", "refresh", null, "e", "h", "n", 1, 2)

        assertThrows(JSONException::class.java) {
            runBlocking { client.completeActivation(challenge, byteArrayOf(1), "h", byteArrayOf(2)) }
        }
        assertThrows(JSONException::class.java) {
            runBlocking { client.completeRefresh(challenge, byteArrayOf(1), "h", byteArrayOf(2)) }
        }
        answer("/v1/ping", 200, "")
        assertEquals(0, runBlocking { client.ping("e", "pro", 1) })
    }
}
