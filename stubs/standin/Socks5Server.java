// Stand-in: a SOCKS5 proxy (RFC 1928 CONNECT, RFC 1929 login) on this machine, for the proxy
// nodes the app stores and probes. It connects onward to the host the client asks for and relays.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Socks5Server implements AutoCloseable {
    private final ServerSocket listener;
    private final String username;
    private final String password;

    /** With a username, clients must log in with it and the password; without, no login. */
    public Socks5Server(String username, String password) throws IOException {
        this.username = username;
        this.password = password;
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "socks5-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return listener.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        listener.close();
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                Thread t = new Thread(() -> serve(client), "socks5-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                return;
            }
            byte[] methods = new byte[in.readUnsignedByte()];
            in.readFully(methods);
            int wanted = username == null ? 0 : 2;
            boolean offered = false;
            for (byte m : methods) {
                offered |= m == wanted;
            }
            out.write(new byte[]{5, (byte) (offered ? wanted : 0xff)});
            if (!offered) {
                return;
            }
            if (wanted == 2) {
                in.readUnsignedByte();
                String user = readString(in);
                String pass = readString(in);
                boolean ok = username.equals(user) && password.equals(pass);
                out.write(new byte[]{1, (byte) (ok ? 0 : 1)});
                if (!ok) {
                    return;
                }
            }
            byte[] head = new byte[4];
            in.readFully(head);
            String host;
            switch (head[3]) {
                case 1: {
                    byte[] a = new byte[4];
                    in.readFully(a);
                    host = InetAddress.getByAddress(a).getHostAddress();
                    break;
                }
                case 4: {
                    byte[] a = new byte[16];
                    in.readFully(a);
                    host = InetAddress.getByAddress(a).getHostAddress();
                    break;
                }
                case 3:
                    host = readString(in);
                    break;
                default:
                    return;
            }
            int port = in.readUnsignedShort();
            if (head[1] != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            Socket target = new Socket();
            try {
                target.connect(new InetSocketAddress(host, port), 5000);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            try (Socket t = target) {
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                Thread up = new Thread(() -> relay(c, t), "socks5-standin-up");
                up.setDaemon(true);
                up.start();
                relay(t, c);
                up.join(5000);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readUnsignedByte()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Copies from one side to the other until end of stream, then half-closes the other side. */
    private static void relay(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
