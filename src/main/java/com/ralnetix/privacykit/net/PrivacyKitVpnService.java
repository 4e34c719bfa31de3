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

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ProxyConfig;
import unnamed.ProxyConfigCodec;
import unnamed.ProxyTunnel;

/**
 * The VPN that routes the chosen apps: their traffic enters a tun interface that only they use,
 * and in proxy transport hev-socks5-tunnel (ProxyTunnel over HevTunnel) carries it through the
 * SOCKS5 proxy. A start intent from startIntent (re)starts it; the STOP action ends it.
 */
public final class PrivacyKitVpnService extends VpnService {
    public static final String ACTION_STOP = "com.ralnetix.privacykit.net.STOP";
    public static final String EXTRA_PACKAGES = "com.ralnetix.privacykit.net.PACKAGES";
    public static final String EXTRA_BYPASS = "com.ralnetix.privacykit.net.BYPASS";
    public static final String EXTRA_TRANSPORT = "com.ralnetix.privacykit.net.TRANSPORT";
    public static final String EXTRA_PROXY = "com.ralnetix.privacykit.net.PROXY";
    public static final String EXTRA_PROXY_PACKAGES = "com.ralnetix.privacykit.net.PROXY_PACKAGES";
    public static final int MTU = 8500;
    static final String CHANNEL = "vpn";
    static final int NOTIFICATION_ID = 7030;
    /** The flags of the PendingIntent its notifications open the app with. */
    public static final int serviceFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    public volatile ParcelFileDescriptor tunInterface;
    public volatile ProxyTunnel tunnel;
    public volatile FileOutputStream tunOutput;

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
        if (config == null || "plain".equals(transport)) {
            // The plain transport reads the tun itself (handlePacket and its packet pumps), which
            // is not joined yet: without a reader the apps would lose their traffic.
            Log.w("PKVpn", "plain transport is not available; VPN not started");
            shutDown();
            stopSelf();
            return START_NOT_STICKY;
        }
        List<String> pkgs = intent.getStringArrayListExtra(EXTRA_PACKAGES);
        List<String> bypass = intent.getStringArrayListExtra(EXTRA_BYPASS);
        startForeground(NOTIFICATION_ID, buildNotification("Proxy egress active", "Traffic is exiting via " + config.defaultLabel() + "."));
        shutDown();
        ParcelFileDescriptor tun;
        try {
            tun = establish(pkgs == null ? List.of() : pkgs, bypass == null ? List.of() : bypass);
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
        ProxyTunnel started = new ProxyTunnel(tun.getFd());
        if (!started.start(config)) {
            // Traffic is held, never sent direct: the interface stays up without a tunnel.
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID + 1,
                    buildNotification("Proxy down — apps are offline", "The tunnel to " + config.defaultLabel() + " did not start."));
        }
        tunnel = started;
        return START_STICKY;
    }

    /** Routes only the apps given, less the bypassed ones; apps that are not installed are skipped. */
    private ParcelFileDescriptor establish(List<String> pkgs, List<String> bypass) throws UnknownHostException {
        Builder builder = new Builder()
                .setSession("PrivacyKit")
                .setMtu(MTU)
                .addAddress(InetAddress.getByAddress(new byte[]{10, 111, (byte) 222, 1}), 32)
                .addRoute(InetAddress.getByAddress(new byte[4]), 0)
                .setBlocking(true);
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

    /** Stops the tunnel and closes the interface, so the routed apps' traffic ends with it. */
    private synchronized void shutDown() {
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
