// Stand-in: a DNS-over-HTTPS server (RFC 8484 POST) on this machine for DohResolver. It parses the
// wire query it gets and answers each A question with an address it computes from the name.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class DohServer implements AutoCloseable {
    private static final char[] PASSWORD = "standin".toCharArray();

    private final HttpsServer server;
    /** Trusts this server's own certificate (made for 127.0.0.1 when it starts). */
    public final SSLContext clientContext;

    private DohServer(HttpsServer server, SSLContext clientContext) {
        this.server = server;
        this.clientContext = clientContext;
    }

    /** Listens on 127.0.0.1 at a free port with a fresh self-signed certificate. */
    public static DohServer start() throws Exception {
        File dir = Files.createTempDirectory("doh-standin").toFile();
        File store = new File(dir, "server.p12");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "doh", "-keyalg", "EC",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        store.delete();
        dir.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/dns-query", DohServer::handle);
        server.start();
        return new DohServer(server, clientContext);
    }

    /** The endpoint to give the resolver as its upstream. */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/dns-query";
    }

    /** The address this server gives a name: 10.x.y.z from the hash of the lower-cased name. */
    public static byte[] addressOf(String name) {
        int h = name.toLowerCase(Locale.ROOT).hashCode();
        return new byte[]{10, (byte) (h >> 16), (byte) (h >> 8), (byte) h};
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] query = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int status;
        byte[] body;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            body = new byte[0];
        } else if (!"application/dns-message".equals(type)) {
            status = 415;
            body = new byte[0];
        } else {
            body = answer(query);
            status = body == null ? 400 : 200;
        }
        if (body == null) {
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/dns-message");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply to one wire-format query, or null when it is no well-formed single question. */
    static byte[] answer(byte[] q) {
        if (q.length < 12 || (q[4] << 8 | (q[5] & 0xff)) != 1 || (q[2] & 0x80) != 0) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        int i = 12;
        while (true) {
            if (i >= q.length) {
                return null;
            }
            int len = q[i] & 0xff;
            i++;
            if (len == 0) {
                break;
            }
            if (len > 63 || i + len > q.length) {
                return null;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(q, i, len, java.nio.charset.StandardCharsets.US_ASCII));
            i += len;
        }
        if (i + 4 > q.length) {
            return null;
        }
        int qtype = (q[i] & 0xff) << 8 | (q[i + 1] & 0xff);
        int questionEnd = i + 4;
        boolean isA = qtype == 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(q[0]);
        out.write(q[1]);
        out.write(0x80 | (q[2] & 0x01));
        out.write(0x80);
        out.write(new byte[]{0, 1, 0, (byte) (isA ? 1 : 0), 0, 0, 0, 0}, 0, 8);
        out.write(q, 12, questionEnd - 12);
        if (isA) {
            out.write(new byte[]{(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4}, 0, 12);
            out.write(addressOf(name.toString()), 0, 4);
        }
        return out.toByteArray();
    }
}
