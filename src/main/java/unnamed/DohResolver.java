/*
 * Sends a binary DNS query over HTTPS and hands back the response body bytes, or null on any
 * failure. resolveUrl turns a selector into an endpoint URL. queryDoh then takes one of two paths:
 * with a proxy, it writes a hand-built HTTP/1.1 request on a TLS socket layered over a tunnel from
 * CursorColumns.openSocksTunnel; without one, it uses HttpsURLConnection. Both paths catch every
 * Throwable, log under the tag "PKDoH" and return null instead of throwing, so callers must check
 * the result for null.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * DNS-over-HTTPS: POSTs an RFC 8484 wire-format query as
 * `application/dns-message` to a DoH endpoint and returns the raw answer.
 *
 * The endpoint is either one of the keys in [providers] (e.g. `"doh_cloudflare"`)
 * or a full `https://` URL. With a [ProxyConfig] the same POST is sent over TLS
 * through a tunnel opened via the proxy; otherwise it goes out directly.
 */
public abstract class DohResolver {

    /**
     * Insertion-ordered map from selector keys to endpoint URLs, filled once in the static block
     * with three entries.
     */
    public static final LinkedHashMap providers;

    static {
        // Each CountryEntry pairs a key with a URL; addAllEntries copies them into a map presized
        // by capacityFor(3).
        CountryEntry[] countries = new CountryEntry[]{new CountryEntry("doh_cloudflare", "https://1.1.1.1/dns-query"), new CountryEntry("doh_quad9", "https://9.9.9.9/dns-query"), new CountryEntry("doh_google", "https://8.8.8.8/dns-query")};
        LinkedHashMap map = new LinkedHashMap(Coroutines.capacityFor(3));
        Coroutines.addAllEntries(map, countries);
        providers = map;
    }

    public static String resolveUrl(String selector) {
        if (selector.equals("plain") || StringsKt.isBlank(selector)) {
            return null;
        }
        LinkedHashMap map = providers;
        if (map.containsKey(selector)) {
            return (String) map.get(selector);
        }
        if (StringsKt.startsWith(selector, "https://", false)) {
            return selector;
        }
        return null;
    }

    /**
     * timeoutMs serves as the tunnel, socket-read, connect and read timeout. The result is null on
     * a non-200 status, an empty body, a missing header end or any exception.
     */
    public static byte[] queryDoh(String dohUrl, byte[] query, int timeoutMs, ProxyConfig proxy) {
        if (proxy != null) {
            Object outcome;
            try {
                URL url2 = new URL(dohUrl);
                String host = url2.getHost();
                // URL.getPort returns -1 when the URL names no port, and the HTTPS default 443 is
                // used then.
                int port = url2.getPort() > 0 ? url2.getPort() : 443;
                Socket socksSocket = CursorColumns.openSocksTunnel(proxy, host, port, timeoutMs);
                byte[] body;
                try {
                    SocketFactory factory = SSLSocketFactory.getDefault();
                    // Layers TLS over the already-open tunnel socket; the final true makes closing
                    // the TLS socket also close the underlying one.
                    Socket tlsSocket = ((SSLSocketFactory) factory).createSocket(socksSocket, host, port, true);
                    tlsSocket.setSoTimeout(timeoutMs);
                    try {
                        // A raw SSLSocket performs no hostname check, so the default HTTPS
                        // verifier is run on the handshake session. A mismatch throws, which ends
                        // in the failure path.
                        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ((SSLSocket) tlsSocket).getSession())) {
                            throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
                        }
                        String path = url2.getPath();
                        if (path.length() == 0) {
                            path = "/";
                        }
                        StringBuilder request = new StringBuilder();
                        request.append("POST ").append(path).append(" HTTP/1.1\r\n");
                        request.append("Host: ").append(host).append("\r\n");
                        request.append("Content-Type: application/dns-message\r\n");
                        request.append("Accept: application/dns-message\r\n");
                        // Content-Length is the byte count of the query, which is written
                        // unchanged right after the header block. "Connection: close" makes the
                        // server end the stream, which lets readAllBytes finish.
                        request.append("Content-Length: ").append(query.length).append("\r\n");
                        request.append("Connection: close\r\n\r\n");
                        String inputLine = request.toString();
                        OutputStream outputStream = tlsSocket.getOutputStream();
                        byte[] bytes = inputLine.getBytes(Charsets.UTF_8);
                        outputStream.write(bytes);
                        tlsSocket.getOutputStream().write(query);
                        tlsSocket.getOutputStream().flush();
                        InputStream inputStream2 = tlsSocket.getInputStream();
                        byte[] raw = DomainUtils.readAllBytes(inputStream2);
                        // Find the CRLFCRLF that ends the HTTP response header.
                        int headerEnd = -1;
                        int i = 0;
                        // last is the final index at which four bytes still fit. For a 10-byte
                        // response it is 6; below 4 bytes it is negative, so no search runs and
                        // headerEnd stays -1.
                        int last = raw.length - 4;
                        if (last >= 0) {
                            while (true) {
                                // 13 and 10 are the ASCII codes for CR and LF.
                                if (raw[i] == 13 && raw[i + 1] == 10 && raw[i + 2] == 13 && raw[i + 3] == 10) {
                                    headerEnd = i;
                                    break;
                                } else if (i == last) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                        if (headerEnd < 0) {
                            Log.w("PKDoH", "socks5 DoH via " + proxy.describe() + ": no HTTP header end (" + raw.length + "B)");
                            body = null;
                        } else {
                            // Only the first 16 bytes are examined, which is enough for "HTTP/1.1
                            // 200" (12 characters). Any other status, other 2xx codes included,
                            // counts as failure.
                            String status = new String(raw, 0, Math.min(raw.length, 16), Charsets.UTF_8);
                            if (!StringsKt.startsWith(status, "HTTP/1.1 200", false) && !StringsKt.startsWith(status, "HTTP/1.0 200", false)) {
                                Log.w("PKDoH", "socks5 DoH via " + proxy.describe() + ": non-200 '" + StringsKt.trim(status).toString() + "'");
                                body = null;
                            } else {
                                // The body starts 4 bytes after headerEnd, past the CRLFCRLF; an
                                // empty body becomes null.
                                byte[] bodyBytes = ByteUtils.copyOfRange(raw, headerEnd + 4, raw.length);
                                body = bodyBytes.length == 0 ? null : bodyBytes;
                            }
                        }
                    } catch (Throwable th2) {
                        // On failure the socket and the throwable go to closeSuppressed, then the
                        // throwable is rethrown so the outer catch turns it into an ErrorResult.
                        AssistantIcons.closeSuppressed(tlsSocket, th2);
                        throw th2;
                    }
                    tlsSocket.close();
                } catch (Throwable th) {
                    AssistantIcons.closeSuppressed(socksSocket, th);
                    throw th;
                }
                socksSocket.close();
                outcome = body;
            } catch (Throwable t) {
                // Any failure while tunnelling, handshaking or reading becomes an ErrorResult,
                // which failureOf reads back for logging.
                outcome = new ErrorResult(t);
            }
            Throwable exception = ResultUtils.failureOf(outcome);
            if (exception != null) {
                String proxyDesc = proxy.describe();
                String exceptionName = exception.getClass().getSimpleName();
                String exceptionMessage = exception.getMessage();
                Log.w("PKDoH", CoreUtils.concatFiveStrings("socks5 DoH via ", proxyDesc, " to ", dohUrl, " failed: ").append(exceptionName).append(": ").append(exceptionMessage).toString());
            }
            // outcome is either the body (possibly null) or an ErrorResult, and only the body is
            // returned.
            return (byte[]) (outcome instanceof ErrorResult ? null : outcome);
        }
        byte[] response = null;
        HttpsURLConnection connection = null;
        try {
            // For a non-https URL the cast throws ClassCastException, which the outer catch logs.
            URLConnection opened = new URL(dohUrl).openConnection();
            HttpsURLConnection connection2 = (HttpsURLConnection) opened;
            connection2.setRequestMethod("POST");
            connection2.setConnectTimeout(timeoutMs);
            connection2.setReadTimeout(timeoutMs);
            // Redirects are not followed, so a 3xx reply counts as a non-200 failure.
            connection2.setInstanceFollowRedirects(false);
            connection2.setRequestProperty("Content-Type", "application/dns-message");
            connection2.setRequestProperty("Accept", "application/dns-message");
            connection2.setDoOutput(true);
            connection = connection2;
            OutputStream outputStream2 = connection.getOutputStream();
            try {
                outputStream2.write(query);
            } catch (Throwable e1) {
                AssistantIcons.closeSuppressed(outputStream2, e1);
                throw e1;
            }
            outputStream2.close();
            if (connection.getResponseCode() == 200) {
                InputStream inputStream3 = connection.getInputStream();
                byte[] bytes;
                try {
                    bytes = DomainUtils.readAllBytes(inputStream3);
                } catch (Throwable e2) {
                    AssistantIcons.closeSuppressed(inputStream3, e2);
                    throw e2;
                }
                inputStream3.close();
                // An empty 200 body leaves response null.
                if (bytes.length != 0) {
                    response = bytes;
                }
            } else {
                // Drain the error body; failures here are ignored.
                try {
                    // getErrorStream can return null when there is no error body, hence the check.
                    InputStream errStream = connection.getErrorStream();
                    if (errStream != null) {
                        try {
                            DomainUtils.readAllBytes(errStream);
                        } catch (Throwable e4) {
                            AssistantIcons.closeSuppressed(errStream, e4);
                            throw e4;
                        }
                        errStream.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable t2) {
            // Only the message is logged, and response stays null.
            Log.w("PKDoH", "DoH resolve failed: " + t2.getMessage());
        } finally {
            // connection is assigned only after setup succeeds, so a failure during setup skips
            // disconnect.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable ignored) {
                }
            }
        }
        return response;
    }
}
