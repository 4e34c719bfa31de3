package unnamed

import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/** The live check of a proxy node: asks, through the proxy, from which address and country it is seen. */
object PullOrchestrator {

    /**
     * The lookup asked through the proxy; it answers JSON with "ip" and optionally "country". A
     * setting, so that a run on this machine points it at a local server.
     */
    @JvmStatic
    @Volatile
    var exitLookupUrl: String = "https://ipinfo.io/json"

    const val TIMEOUT_MS = 10_000

    class ExitInfo(val ip: String, val country: String?)

    /** [exit] is null when the proxy or the lookup failed; [error] then says why. */
    class ProbeResult(val exit: ExitInfo?, val error: String?)

    /** Blocking: runs on the caller's thread (EvidenceWriter.checkNode moves it to IO). */
    fun probe(config: ProxyConfig): ProbeResult = try {
        val url = URL(exitLookupUrl)
        val port = if (url.port > 0) url.port else url.defaultPort
        CursorColumns.openSocksTunnel(config, url.host, port, TIMEOUT_MS).use { tunnel ->
            val socket = if (url.protocol == "https") {
                val tls = (SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(tunnel, url.host, port, true) as SSLSocket
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(url.host, tls.session)) {
                    throw SSLPeerUnverifiedException("Hostname ${url.host} not verified")
                }
                tls
            } else {
                tunnel
            }
            socket.use {
                // HTTP/1.0 keeps the reply unchunked; the server closes after it.
                val request = "GET ${url.file.ifEmpty { "/" }} HTTP/1.0\r\nHost: ${url.host}\r\nAccept: application/json\r\n\r\n"
                it.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                it.getOutputStream().flush()
                val reply = it.getInputStream().readBytes().toString(Charsets.UTF_8)
                val status = reply.substringBefore("\r\n")
                if (status.split(' ').getOrNull(1) != "200") {
                    ProbeResult(null, "lookup answered '$status'")
                } else {
                    val json = JSONObject(reply.substringAfter("\r\n\r\n"))
                    val ip = json.optString("ip")
                    if (ip.isEmpty()) {
                        ProbeResult(null, "lookup answered no address")
                    } else {
                        ProbeResult(ExitInfo(ip, json.optString("country").ifEmpty { null }), null)
                    }
                }
            }
        }
    } catch (e: Exception) {
        ProbeResult(null, "${e.javaClass.simpleName}: ${e.message}")
    }
}
