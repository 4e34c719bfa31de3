package com.ralnetix.privacykit.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralnetix.privacykit.net.tunnel.HevTunnel;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

import unnamed.ProxyConfig;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunDevice.class)
public class PrivacyKitVpnServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File fifo = new File("target/tun-test.fifo");

    @Before
    public void makeTun() throws Exception {
        fifo.delete();
        assertEquals(0, new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor());
        TunDevice.path = fifo;
        TunDevice.allowed.clear();
    }

    @After
    public void removeTun() {
        fifo.delete();
    }

    @Test
    public void proxyStartRunsTheTunnelOverTheAppsTunUntilStop() throws Exception {
        String app = context.getPackageName();
        Intent start = PrivacyKitVpnService.startIntent(context, List.of(app, "not.installed", "bypassed"), List.of("bypassed"),
                "socks5", new ProxyConfig("127.0.0.1", 1080, "me", "secret", null), List.of());
        ServiceController<PrivacyKitVpnService> controller = Robolectric.buildService(PrivacyKitVpnService.class, start).create().startCommand(0, 1);
        PrivacyKitVpnService service = controller.get();

        assertEquals(List.of(app), TunDevice.allowed);
        assertTrue(service.tunnel.running);
        assertTrue(HevTunnel.TProxyIsRunning());
        try (FileOutputStream packets = new FileOutputStream(fifo)) {
            packets.write(new byte[52]);
        }
        for (int i = 0; i < 200 && HevTunnel.TProxyGetStats()[0] == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals("the tunnel reads the tun", 52, HevTunnel.TProxyGetStats()[1]);

        controller.withIntent(new Intent(context, PrivacyKitVpnService.class).setAction(PrivacyKitVpnService.ACTION_STOP)).startCommand(0, 2);

        assertFalse(HevTunnel.TProxyIsRunning());
        assertNull(service.tunInterface);
        assertNull(service.tunnel);
    }

    @Test
    public void theWatchdogSaysWhenTheTunnelStopsRunningUntilItRestartsIt() throws Exception {
        Intent start = PrivacyKitVpnService.startIntent(context, List.of(context.getPackageName()), List.of(), "socks5",
                new ProxyConfig("127.0.0.1", 1080, null, null, null), List.of());
        ServiceController<PrivacyKitVpnService> controller = Robolectric.buildService(PrivacyKitVpnService.class, start).create().startCommand(0, 1);
        HevTunnel.TProxyStopService();
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        Notification down = null;
        for (int i = 0; i < 80 && down == null; i++) {
            Thread.sleep(100);
            down = notifications.getNotification(7031);
        }
        assertEquals("Proxy down — apps are offline", down.extras.getString(Notification.EXTRA_TITLE));
        // 15 s down: the next check restarts the tunnel and the notice goes.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        for (int i = 0; i < 80 && notifications.getNotification(7031) != null; i++) {
            Thread.sleep(100);
        }
        Notification afterRestart = notifications.getNotification(7031);
        controller.withIntent(new Intent(context, PrivacyKitVpnService.class).setAction(PrivacyKitVpnService.ACTION_STOP)).startCommand(0, 2);

        assertNull(afterRestart);
    }

    @Test
    public void theNoticeOfATunnelThatDidNotStartGoesOnStop() {
        // The one tunnel of the process is taken, so the service's tunnel cannot start.
        assertTrue(HevTunnel.INSTANCE.load() && HevTunnel.TProxyStartService("taken", -1));
        Intent start = PrivacyKitVpnService.startIntent(context, List.of(context.getPackageName()), List.of(), "socks5",
                new ProxyConfig("127.0.0.1", 1080, null, null, null), List.of());
        ServiceController<PrivacyKitVpnService> controller = Robolectric.buildService(PrivacyKitVpnService.class, start).create().startCommand(0, 1);
        HevTunnel.TProxyStopService();
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        Notification down = notifications.getNotification(7031);

        controller.withIntent(new Intent(context, PrivacyKitVpnService.class).setAction(PrivacyKitVpnService.ACTION_STOP)).startCommand(0, 2);

        assertEquals("Proxy down — apps are offline", down.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notifications.getNotification(7031));
    }

    @Test
    public void withoutARoutableAppNoVpnStarts() {
        Intent start = PrivacyKitVpnService.startIntent(context, List.of("not.installed"), List.of(), "socks5",
                new ProxyConfig("127.0.0.1", 1080, null, null, null), List.of());
        PrivacyKitVpnService service = Robolectric.buildService(PrivacyKitVpnService.class, start).create().startCommand(0, 1).get();

        assertNull(service.tunInterface);
        assertNull(service.tunnel);
    }
}
