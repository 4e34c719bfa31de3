package unnamed;

import android.os.ParcelFileDescriptor;

import com.ralnetix.privacykit.net.PrivacyKitVpnService;

/**
 * Starts the VPN service's worker threads (TaskRunnable's kinds, which are not visible outside this
 * package): the proxy tunnel's watchdog and the tun pump. Each runs as a daemon thread until it is
 * interrupted or its tun goes.
 */
public final class VpnThreads {
    private VpnThreads() {
    }

    /** Checks the proxy tunnel every 5 s, says when it is down or back, and restarts it. */
    public static Thread watchdog(PrivacyKitVpnService service, ProxyConfig config) {
        return start(new TaskRunnable(18, service, config), "pk-vpn-watchdog");
    }

    /** Reads the tun's packets and hands each (IPv4) one to the service's handlePacket. */
    public static Thread tunPump(PrivacyKitVpnService service, ParcelFileDescriptor tun) {
        return start(new TaskRunnable(19, service, tun), "pk-vpn-pump");
    }

    private static Thread start(Runnable work, String name) {
        Thread thread = new Thread(work, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
