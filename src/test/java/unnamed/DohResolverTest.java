package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.DohServer;

@RunWith(RobolectricTestRunner.class)
public class DohResolverTest {
    private DohServer server;
    private SSLSocketFactory previous;

    @Before
    public void startServer() throws Exception {
        server = DohServer.start();
        previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext.getSocketFactory());
    }

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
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
