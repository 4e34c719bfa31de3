package unnamed;

import android.util.Log;

import com.ralnetix.privacykit.net.tunnel.HevTunnel;

/**
 * The SOCKS5 tunnel that carries the VPN interface's packets to a proxy: hev-socks5-tunnel (through
 * HevTunnel) reads the tun file descriptor and sends each connection through the proxy. One runs
 * per process, as the native library keeps one tunnel.
 */
public final class ProxyTunnel {
    /** Whether this tunnel started and was not stopped since; the watchdog also asks the library. */
    public volatile boolean running;
    private final int tunFd;

    public ProxyTunnel(int tunFd) {
        this.tunFd = tunFd;
    }

    /** False when the native library cannot load or refuses the start. */
    public synchronized boolean start(ProxyConfig config) {
        if (!HevTunnel.INSTANCE.load()) {
            Log.w("PKVpn", "hev-socks5-tunnel not loadable");
            return false;
        }
        try {
            running = HevTunnel.TProxyStartService(configText(config), tunFd);
        } catch (Throwable t) {
            Log.w("PKVpn", "tunnel start failed: " + t.getMessage());
            running = false;
        }
        return running;
    }

    public synchronized boolean restart(ProxyConfig config) {
        stop();
        return start(config);
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            HevTunnel.TProxyStopService();
        } catch (Throwable t) {
            Log.w("PKVpn", "tunnel stop failed: " + t.getMessage());
        }
    }

    /** The library's YAML config: the tun's MTU, the proxy (UDP relayed over it) and its login. */
    static String configText(ProxyConfig config) {
        StringBuilder text = new StringBuilder();
        text.append("tunnel:\n  mtu: ").append(com.ralnetix.privacykit.net.PrivacyKitVpnService.MTU).append('\n');
        text.append("socks5:\n  port: ").append(config.port).append('\n');
        text.append("  address: '").append(config.host).append("'\n");
        text.append("  udp: 'udp'\n");
        if (config.username != null && config.username.length() > 0) {
            text.append("  username: '").append(quote(config.username)).append("'\n");
            text.append("  password: '").append(quote(config.password == null ? "" : config.password)).append("'\n");
        }
        text.append("misc:\n  task-stack-size: 81920\n");
        return text.toString();
    }

    /** In a single-quoted YAML string a quote is written twice. */
    private static String quote(String value) {
        return value.replace("'", "''");
    }
}
