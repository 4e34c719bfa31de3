package unnamed

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.AiProviderServer

class PrivacyKitToolsTest {
    private val provider = AiProviderServer.start("sk-right")

    @After
    fun stop() = provider.close()

    @Test
    fun explainReadsReturnsTheProvidersAnswer() = runBlocking {
        val report = "App A read the IMEI\nApp B read the Android ID"

        val result = PrivacyKitTools.explainReads(AiProvider.CUSTOM, "sk-right", report, "m1", provider.baseUrl() + "/")

        assertEquals(AiProviderServer.summarize("m1", report), result.getOrThrow())
    }

    @Test
    fun aRefusedKeyOrAnUnreachableEndpointGivesAFailure() = runBlocking {
        val refused = PrivacyKitTools.explainReads(AiProvider.CUSTOM, "sk-wrong", "r", "m1", provider.baseUrl())
        assertTrue(refused.exceptionOrNull()!!.message!!.startsWith("HTTP 401: Incorrect API key"))

        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val unreachable = PrivacyKitTools.explainReads(AiProvider.CUSTOM, "sk-right", "r", "m1", "http://127.0.0.1:$port/v1")
        assertTrue(unreachable.isFailure)
    }
}
