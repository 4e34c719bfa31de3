// Stand-in: the licence server, as a local HTTP server that refuses every request.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

/**
 * Answers every activation, refresh, unbind and ping with 404 "License key not recognized", so no
 * key activates. start() points the app at it through the system properties that DomainUtils
 * reads. The public key it publishes is of a key pair made here whose private half is dropped:
 * nothing can sign an entitlement for it.
 */
public final class RefusingLicenseServer {
    private static HttpServer server;
    private static String publicKey;

    private RefusingLicenseServer() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            serve();
        }
        System.setProperty(DomainUtils.LICENSE_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty(DomainUtils.LICENSE_PUBLIC_KEY, publicKey);
    }

    private static void serve() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        publicKey = Base64.getUrlEncoder().withoutPadding().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                body.readAllBytes();
            }
            byte[] answer = "{\"error\":\"License key not recognized\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(404, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        server = http;
    }
}
