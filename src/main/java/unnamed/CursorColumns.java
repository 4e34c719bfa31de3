package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class CursorColumns {
    private CursorColumns() {
    }

    /**
     * Opens a TCP connection to host:port through the SOCKS5 proxy (RFC 1928), logging in with the
     * proxy's username and password (RFC 1929) when it has them. The proxy resolves host, so no
     * local DNS lookup leaks. The returned socket carries timeoutMs as its read timeout; on any
     * failure the socket is closed and the error thrown.
     */
    public static Socket openSocksTunnel(ProxyConfig proxy, String host, int port, int timeoutMs) throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(proxy.host, proxy.port), timeoutMs);
            socket.setSoTimeout(timeoutMs);
            OutputStream out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String user = proxy.username;
            String pass = proxy.password;
            boolean login = user != null && user.length() > 0;
            out.write(login ? new byte[]{5, 2, 0, 2} : new byte[]{5, 1, 0});
            out.flush();
            byte[] choice = new byte[2];
            in.readFully(choice);
            if (choice[0] != 5) {
                throw new IOException("not a SOCKS5 proxy");
            }
            if (choice[1] == 2 && login) {
                byte[] u = user.getBytes(StandardCharsets.UTF_8);
                byte[] p = (pass == null ? "" : pass).getBytes(StandardCharsets.UTF_8);
                if (u.length > 255 || p.length > 255) {
                    throw new IOException("SOCKS5 username or password too long");
                }
                byte[] auth = new byte[3 + u.length + p.length];
                auth[0] = 1;
                auth[1] = (byte) u.length;
                System.arraycopy(u, 0, auth, 2, u.length);
                auth[2 + u.length] = (byte) p.length;
                System.arraycopy(p, 0, auth, 3 + u.length, p.length);
                out.write(auth);
                out.flush();
                byte[] status = new byte[2];
                in.readFully(status);
                if (status[1] != 0) {
                    throw new IOException("SOCKS5 login refused");
                }
            } else if (choice[1] != 0) {
                throw new IOException("SOCKS5 proxy accepts none of the offered methods");
            }
            byte[] name = host.getBytes(StandardCharsets.US_ASCII);
            if (name.length > 255) {
                throw new IOException("host name too long");
            }
            byte[] request = new byte[7 + name.length];
            request[0] = 5;
            request[1] = 1;
            request[3] = 3;
            request[4] = (byte) name.length;
            System.arraycopy(name, 0, request, 5, name.length);
            request[5 + name.length] = (byte) (port >> 8);
            request[6 + name.length] = (byte) port;
            out.write(request);
            out.flush();
            byte[] reply = new byte[4];
            in.readFully(reply);
            if (reply[1] != 0) {
                throw new IOException("SOCKS5 connect to " + host + ":" + port + " failed with code " + reply[1]);
            }
            // The bound address that follows is not needed; it is read past.
            int skip;
            switch (reply[3]) {
                case 1: skip = 4; break;
                case 4: skip = 16; break;
                case 3: skip = in.readUnsignedByte(); break;
                default: throw new IOException("SOCKS5 reply with unknown address type " + reply[3]);
            }
            in.readFully(new byte[skip + 2]);
            return socket;
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        }
    }

    /** The motion-sensor icon of the per-app sensor switches (the library's Icons.Filled.Sensors, known here by name). */
    public static IconVector sensorIcon() {
        return IconVector.named("Filled.Sensors");
    }

    /** The Setup Doctor row's icon (a library icon, known here by name). */
    public static IconVector getDoctorIcon() {
        return IconVector.named("SetupDoctor");
    }
}
