package com.ralnetix.privacykit.net;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DnsFilter;
import unnamed.DnsPackets;
import unnamed.DnsSettings;
import unnamed.DohResolver;
import unnamed.ProxyConfig;
import unnamed.ProxyConfigCodec;
import unnamed.ProxyTunnel;
import unnamed.VpnThreads;

/**
 * The VPN that routes the chosen apps: their traffic enters a tun interface that only they use,
 * and in proxy transport hev-socks5-tunnel (ProxyTunnel over HevTunnel) carries it through the
 * SOCKS5 proxy, watched by a watchdog thread. In the plain transport only the apps' DNS enters the
 * tun: a pump thread hands each query to handlePacket, which answers a name the apps' DNS filter
 * blocks with NXDOMAIN and asks the filter's upstream for the others. A start intent from
 * startIntent (re)starts it; the STOP action ends it.
 */
public final class PrivacyKitVpnService extends VpnService {
    public static final String ACTION_STOP = "com.ralnetix.privacykit.net.STOP";
    public static final String EXTRA_PACKAGES = "com.ralnetix.privacykit.net.PACKAGES";
    public static final String EXTRA_BYPASS = "com.ralnetix.privacykit.net.BYPASS";
    public static final String EXTRA_TRANSPORT = "com.ralnetix.privacykit.net.TRANSPORT";
    public static final String EXTRA_PROXY = "com.ralnetix.privacykit.net.PROXY";
    public static final String EXTRA_PROXY_PACKAGES = "com.ralnetix.privacykit.net.PROXY_PACKAGES";
    public static final int MTU = 8500;
    /** The DNS server the plain transport gives the routed apps; it lives inside the tun. */
    static final byte[] DNS_SERVER = {10, 111, (byte) 222, 2};
    static final int DNS_TIMEOUT_MS = 5000;
    static final String CHANNEL = "vpn";
    static final int NOTIFICATION_ID = 7030;
    /** The flags of the PendingIntent its notifications open the app with. */
    public static final int serviceFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    public volatile ParcelFileDescriptor tunInterface;
    public volatile ProxyTunnel tunnel;
    public volatile FileOutputStream tunOutput;
    /** The routed apps' DNS filter in the plain transport. */
    public volatile DnsFilter dnsFilter;
    private Thread worker;

    /**
     * The intent that starts routing pkgs (less bypassPkgs) through the VPN with transport
     * ("plain" or a proxy transport) and, for a proxy transport, proxyConfig. proxyPkgs are the
     * routed apps whose traffic is meant for a proxy.
     */
    public static Intent startIntent(Context context, List<String> pkgs, List<String> bypassPkgs, String transport, ProxyConfig proxyConfig, List<String> proxyPkgs) {
        Intent intent = new Intent(context, PrivacyKitVpnService.class);
        intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(pkgs));
        intent.putStringArrayListExtra(EXTRA_BYPASS, new ArrayList<>(bypassPkgs));
        intent.putExtra(EXTRA_TRANSPORT, transport);
        if (proxyConfig != null) {
            intent.putExtra(EXTRA_PROXY, proxyConfig.toJson());
        }
        intent.putStringArrayListExtra(EXTRA_PROXY_PACKAGES, new ArrayList<>(proxyPkgs));
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || ACTION_STOP.equals(intent.getAction())) {
            shutDown();
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        String json = intent.getStringExtra(EXTRA_PROXY);
        ProxyConfig config = json == null ? null : ProxyConfigCodec.parse(json);
        String transport = intent.getStringExtra(EXTRA_TRANSPORT);
        List<String> pkgs = intent.getStringArrayListExtra(EXTRA_PACKAGES);
        List<String> bypass = intent.getStringArrayListExtra(EXTRA_BYPASS);
        if (pkgs == null) {
            pkgs = List.of();
        }
        if (bypass == null) {
            bypass = List.of();
        }
        boolean plain = config == null || "plain".equals(transport);
        if (plain) {
            startForeground(NOTIFICATION_ID, buildNotification("DNS filter active", "The routed apps' DNS goes through PrivacyKit."));
        } else {
            startForeground(NOTIFICATION_ID, buildNotification("Proxy egress active", "Traffic is exiting via " + config.defaultLabel() + "."));
        }
        shutDown();
        ParcelFileDescriptor tun;
        try {
            tun = establish(pkgs, bypass, plain);
        } catch (UnknownHostException | RuntimeException e) {
            Log.w("PKVpn", "VPN interface failed: " + e.getMessage());
            tun = null;
        }
        if (tun == null) {
            Log.w("PKVpn", "VPN interface not established");
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        tunInterface = tun;
        tunOutput = new FileOutputStream(tun.getFileDescriptor());
        if (plain) {
            List<String> routed = new ArrayList<>(pkgs);
            routed.removeAll(bypass);
            dnsFilter = DnsSettings.loadDnsFilter(((PrivacyKitApplication) getApplication()).getContainer().settingsStore, routed);
            worker = VpnThreads.tunPump(this, tun);
            return START_STICKY;
        }
        ProxyTunnel started = new ProxyTunnel(tun.getFd());
        if (!started.start(config)) {
            // Traffic is held, never sent direct: the interface stays up without a tunnel.
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID + 1,
                    buildNotification("Proxy down — apps are offline", "The tunnel to " + config.defaultLabel() + " did not start."));
        }
        tunnel = started;
        worker = VpnThreads.watchdog(this, config);
        return START_STICKY;
    }

    /**
     * Routes only the apps given, less the bypassed ones; apps that are not installed are skipped.
     * The plain transport routes only their DNS (to DNS_SERVER), the proxy transport all traffic.
     */
    private ParcelFileDescriptor establish(List<String> pkgs, List<String> bypass, boolean dnsOnly) throws UnknownHostException {
        Builder builder = new Builder()
                .setSession("PrivacyKit")
                .setMtu(MTU)
                .addAddress(InetAddress.getByAddress(new byte[]{10, 111, (byte) 222, 1}), 32)
                .setBlocking(true);
        if (dnsOnly) {
            builder.addDnsServer(InetAddress.getByAddress(DNS_SERVER)).addRoute(InetAddress.getByAddress(DNS_SERVER), 32);
        } else {
            builder.addRoute(InetAddress.getByAddress(new byte[4]), 0);
        }
        int routed = 0;
        for (String pkg : pkgs) {
            if (bypass.contains(pkg)) {
                continue;
            }
            try {
                builder.addAllowedApplication(pkg);
                routed++;
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("PKVpn", "not installed, not routed: " + pkg);
            }
        }
        // With no allowed app a VPN would take every app's traffic.
        if (routed == 0) {
            return null;
        }
        return builder.establish();
    }

    /**
     * One IPv4 packet from the tun (the pump skips IPv6): a DNS query gets its answer written to out,
     * NXDOMAIN when the filter blocks the name, else the upstream's answer (SERVFAIL without one).
     * Other packets are dropped: only DNS is routed here.
     */
    public void handlePacket(byte[] packet, int length, FileOutputStream out) throws IOException {
        byte[] query = DnsPackets.dnsQuery(packet, length);
        if (query == null) {
            return;
        }
        DnsFilter filter = dnsFilter;
        String name = DnsPackets.questionName(query);
        byte[] answer;
        if (filter != null && name != null && filter.blocks(name)) {
            answer = DnsPackets.answerWithCode(query, DnsPackets.NXDOMAIN);
        } else {
            answer = resolve(query, filter == null ? "plain" : filter.upstream);
            if (answer == null) {
                answer = DnsPackets.answerWithCode(query, DnsPackets.SERVFAIL);
            }
        }
        out.write(DnsPackets.udpReply(packet, answer));
    }

    /** The upstream's answer: over DoH, or plain to the underlying network's DNS servers; null without one. */
    private byte[] resolve(byte[] query, String upstream) {
        String url = DohResolver.resolveUrl(upstream);
        if (url != null) {
            return DohResolver.queryDoh(url, query, DNS_TIMEOUT_MS, null);
        }
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        LinkProperties link = network == null ? null : connectivity.getLinkProperties(network);
        if (link == null) {
            return null;
        }
        for (InetAddress server : link.getDnsServers()) {
            try (DatagramSocket socket = new DatagramSocket()) {
                // The socket's traffic leaves outside the VPN.
                protect(socket);
                socket.setSoTimeout(DNS_TIMEOUT_MS);
                socket.send(new DatagramPacket(query, query.length, server, 53));
                DatagramPacket reply = new DatagramPacket(new byte[4096], 4096);
                socket.receive(reply);
                return Arrays.copyOf(reply.getData(), reply.getLength());
            } catch (IOException e) {
                Log.w("PKVpn", "DNS via " + server.getHostAddress() + " failed: " + e.getMessage());
            }
        }
        return null;
    }

    public Notification buildNotification(String title, String text) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Proxy / VPN", NotificationManager.IMPORTANCE_LOW));
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Notification.Builder builder = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open, serviceFlags));
        }
        return builder.build();
    }

    @Override
    public void onRevoke() {
        shutDown();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        shutDown();
        super.onDestroy();
    }

    /**
     * Stops the tunnel and closes the interface, so the routed apps' traffic ends with it; the
     * outage notice of the tunnel goes with it.
     */
    private synchronized void shutDown() {
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID + 1);
        Thread thread = worker;
        worker = null;
        if (thread != null) {
            thread.interrupt();
        }
        dnsFilter = null;
        ProxyTunnel running = tunnel;
        tunnel = null;
        if (running != null) {
            running.stop();
        }
        ParcelFileDescriptor tun = tunInterface;
        tunInterface = null;
        tunOutput = null;
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException ignored) {
            }
        }
    }
}
