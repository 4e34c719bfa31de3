package unnamed;

import android.app.NotificationManager;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.ralnetix.privacykit.net.PrivacyKitVpnService;
import com.ralnetix.privacykit.net.tunnel.HevTunnel;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import kotlin.Unit;

/**
 * A piece of TaskRunnable (TaskRunnable.java, out of the build, holds the rest): kinds 18 (the VPN
 * watchdog of the proxy tunnel) and 19 (the pump that hands the tun's packets to the VPN service's
 * handlePacket), moved line for line (the watchdog's node config is the ProxyConfig the tunnel runs,
 * its label defaultLabel), and kind 24 (a task of SerialExecutor's mode 1, then its next). Any other
 * kind throws IllegalStateException naming it. VpnThreads starts kinds 18 and 19.
 */
final class TaskRunnable implements Runnable {
 public final int kind; public final Object first;
 public final Object second;

 public TaskRunnable(int kind, Object first, Object second) {
  this.kind = kind;
  this.first = first;
  this.second = second;
 }

 public final void run() {
  int kind = this.kind;
  Object first = this.first;
  Object second = this.second;
  switch (kind) {
   case 18:
    // Watchdog: checks the tunnel every 5 s, notifies on outage/recovery and restarts it after 15 s down
    PrivacyKitVpnService privacyKitVpnService = (PrivacyKitVpnService) first;
    ProxyConfig nodeConfig = (ProxyConfig) second;
    int serviceFlags = PrivacyKitVpnService.serviceFlags;
    // An interrupt during the sleep ends the watchdog without a notification.
    try {
     long downSince = 0L;
     long lastStatsAt = 0L;
     // The sleep comes first, so the first check happens 5 s after start. The loop also ends as
     // soon as tunnel becomes null.
     while (!Thread.currentThread().isInterrupted() && privacyKitVpnService.tunInterface != null) {
      Thread.sleep(5000L);
      ProxyTunnel proxyTunnel = privacyKitVpnService.tunnel;
      if (proxyTunnel == null) {
       return;
      }
      if (proxyTunnel.running) {
       Object isRunning;
       try {
        // If TProxyIsRunning throws, the tunnel counts as not running. A tunnel whose running flag
        // is false skips this block and is handled as down.
        isRunning = HevTunnel.TProxyIsRunning();
       } catch (Throwable th) {
        isRunning = new ErrorResult(th);
       }
       if (isRunning instanceof ErrorResult) {
        isRunning = Boolean.FALSE;
       }
       if ((Boolean) isRunning) {
        // A nonzero downSince means an outage was announced. The recovery notice uses the same id
        // 7031, so it replaces the outage notice.
        if (downSince != 0L) {
         String message = "Traffic is exiting via " + nodeConfig.defaultLabel() + " again.";
         try {
          privacyKitVpnService.getSystemService(NotificationManager.class).notify(7031, privacyKitVpnService.buildNotification("Proxy egress active", message));
         } catch (Throwable th) {
         }
         downSince = 0L;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Stats are logged at most once per 60 s. Index 2 is logged as tx bytes and index 3 as rx
        // bytes. A failed stats call logs nothing but still resets the timer.
        if (elapsedRealtime - lastStatsAt > 60000L) {
         long[] stats;
         if (proxyTunnel.running) {
          Object statsResult;
          try {
           statsResult = HevTunnel.TProxyGetStats();
          } catch (Throwable th) {
           statsResult = new ErrorResult(th);
          }
          if (statsResult instanceof ErrorResult) {
           statsResult = null;
          }
          stats = (long[]) statsResult;
         } else {
          stats = null;
         }
         if (stats != null) {
          Log.i("PKVpn", "tunnel stats tx=" + stats[2] + "B rx=" + stats[3] + "B");
         }
         lastStatsAt = elapsedRealtime;
        }
        continue;
       }
      }
      // Only the first failed check of an outage records its start and posts a notice. Later
      // failed checks stay silent.
      if (downSince == 0L) {
       downSince = SystemClock.elapsedRealtime();
       String message = "The tunnel to " + nodeConfig.defaultLabel() + " is not running. Traffic is held (never sent direct) until it recovers.";
       try {
        privacyKitVpnService.getSystemService(NotificationManager.class).notify(7031, privacyKitVpnService.buildNotification("Proxy down — apps are offline", message));
       } catch (Throwable th) {
       }
      }
      // Checks come every 5 s, so a restart happens on the fourth failed check, 15 s after the
      // first. A failed restart restarts the 15 s wait. A successful one clears downSince and the
      // outage notice without posting a recovery notice.
      if (SystemClock.elapsedRealtime() - downSince >= 15000L) {
       Log.w("PKVpn", "tunnel not running — restarting");
       if (proxyTunnel.restart(nodeConfig)) {
        downSince = 0L;
        privacyKitVpnService.getSystemService(NotificationManager.class).cancel(7031);
       } else {
        downSince = SystemClock.elapsedRealtime();
       }
      }
     }
    } catch (InterruptedException unused) {
    }
    return;
   case 19:
    PrivacyKitVpnService vpnService = (PrivacyKitVpnService) first;
    ParcelFileDescriptor tun = (ParcelFileDescriptor) second;
    int serviceFlags2 = PrivacyKitVpnService.serviceFlags;
    FileInputStream fileInputStream = new FileInputStream(tun.getFileDescriptor());
    FileOutputStream tunOutput = vpnService.tunOutput;
    // With no tunOutput, nothing is read and the task ends at once.
    if (tunOutput != null) {
     byte[] packet = new byte[32767];
     try {
      while (!Thread.currentThread().isInterrupted()) {
       // A read of zero or less is ignored and the loop goes on. An exception from read ends the
       // loop.
       int read = fileInputStream.read(packet);
       // packets whose IP version nibble is 6 are skipped
       if (read > 0 && (packet[0] >> 4 & 15) != 6) {
        Object handled;
        try {
         // A failure on one packet is only logged and does not stop the reader.
         vpnService.handlePacket(packet, read, tunOutput);
         handled = Unit.INSTANCE;
        } catch (Throwable th) {
         handled = new ErrorResult(th);
        }
        Throwable error = ResultUtils.exceptionOf(handled);
        if (error != null) {
         Log.w("PKVpn", "handle: " + error.getMessage());
        }
       }
      }
     } catch (Exception unused) {
     }
    }
    return;
   case 24:
    // The finally block calls scheduleNext even when the task throws, so later queued tasks still
    // run.
    try {
     ((Runnable) first).run();
    } finally {
     ((SerialExecutor) second).scheduleNext();
    }
    return;
   default:
    throw new IllegalStateException("TaskRunnable kind " + kind + " is out of the build");
  }
 }
}
