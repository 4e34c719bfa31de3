package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.DohServer;
import standin.Socks5Server;

@RunWith(RobolectricTestRunner.class)
public class DohResolverTest {
    private DohServer server;
    private SSLSocketFactory previous;
    private SSLContext previousContext;

    @Before
    public void startServer() throws Exception {
        server = DohServer.start();
        previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext.getSocketFactory());
        previousContext = SSLContext.getDefault();
        SSLContext.setDefault(server.clientContext);
    }

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
        SSLContext.setDefault(previousContext);
        server.close();
    }

    @Test
    public void queryToTheConfiguredUpstreamComesBackAnswered() {
        String upstream = DohResolver.resolveUrl(server.url());
        byte[] reply = DohResolver.queryDoh(upstream, query(0x4a21, "tracker.example.com"), 5000, null);

        assertEquals(0x4a21, (reply[0] & 0xff) << 8 | (reply[1] & 0xff));
        assertEquals("one answer", 1, reply[7]);
        assertArrayEquals(DohServer.addressOf("tracker.example.com"), Arrays.copyOfRange(reply, reply.length - 4, reply.length));
    }

    @Test
    public void queryThroughAProxyTravelsTheSocksTunnel() throws Exception {
        try (Socks5Server socks = new Socks5Server("me", "secret")) {
            ProxyConfig proxy = new ProxyConfig("127.0.0.1", socks.port(), "me", "secret", null);
            byte[] reply = DohResolver.queryDoh(server.url(), query(0x0102, "cdn.example.org"), 5000, proxy);
            ProxyConfig wrongLogin = new ProxyConfig("127.0.0.1", socks.port(), "me", "guess", null);

            assertArrayEquals(DohServer.addressOf("cdn.example.org"), Arrays.copyOfRange(reply, reply.length - 4, reply.length));
            assertNull(DohResolver.queryDoh(server.url(), query(3, "cdn.example.org"), 5000, wrongLogin));
        }
    }

    @Test
    public void upstreamChoiceMapsToAnEndpoint() {
        assertNull(DohResolver.resolveUrl("plain"));
        assertNull(DohResolver.resolveUrl("  "));
        assertEquals("https://9.9.9.9/dns-query", DohResolver.resolveUrl("doh_quad9"));
        assertNull("only https endpoints", DohResolver.resolveUrl("http://127.0.0.1/dns-query"));
    }

    @Test
    public void refusedOrUnreachableQueriesGiveNull() throws Exception {
        assertNull(DohResolver.queryDoh(server.url(), new byte[]{1, 2, 3}, 5000, null));
        String url = server.url();
        server.close();
        assertNull(DohResolver.queryDoh(url, query(7, "example.com"), 2000, null));
    }

    private static byte[] query(int id, String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        for (String label : name.split("\\.")) {
            out.write(label.length());
            out.writeBytes(label.getBytes(StandardCharsets.US_ASCII));
        }
        out.writeBytes(new byte[]{0, 0, 1, 0, 1});
        return out.toByteArray();
    }
}
