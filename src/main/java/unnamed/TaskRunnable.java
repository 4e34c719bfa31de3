package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.ralnetix.privacykit.net.PrivacyKitVpnService;
import com.ralnetix.privacykit.net.tunnel.HevTunnel;
import com.ralnetix.privacykit.xposed.HookEventClient;
import com.ralnetix.privacykit.xposed.HookEventClient$connection$1;
import com.ralnetix.privacykit.xposed.IHookEventService;

import io.github.libxposed.service.RemotePreferences;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$getOfflineRegion$1;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegion$delete$1;
import org.maplibre.android.offline.OfflineRegion$invalidate$1;
import org.maplibre.android.offline.OfflineRegion$setObserver$1;
import org.maplibre.android.offline.OfflineRegion$updateMetadata$1;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;

/**
 * One Runnable for many unrelated jobs. The kind value picks the branch and fixes how first and
 * second are cast, so each kind must be built with the argument types its branch expects, or run
 * throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
 public final int kind; public final Object first;
 public final Object second;

 public TaskRunnable(int kind, Object first, Object second) {
  this.kind = kind;
  this.first = first;
  this.second = second;
 }

 /**
  * The helper argument is not kept. This constructor always builds a kind 4 task.
  */
 public TaskRunnable(ViewBoundsHelper helper, View view, Rect rect) {
  this.kind = 4;
  this.first = view;
  this.second = rect;
 }

 public final void run() {
  int index = 0;
  int kind = this.kind;
  Object first = this.first;
  Object second = this.second;
  switch (kind) {
   case 0:
    SparseArrayHelper.fill((SparseArrayTarget) first, (LongSparseArray) second);
    return;
   case 1:
    AssistantIcons.dispatchId((WorkProgressSink) first, ((UUID) second).toString());
    return;
   case 2:
    CallbackOwner callbackOwner = (CallbackOwner) first;
    RegisteredCallback registeredCallback = (RegisteredCallback) second;
    callbackOwner.dispatcher.post(new BackInvokedRegistrar(registeredCallback, callbackOwner));
    return;
   case 3:
    Iterable iterable = (List) first;
    StateHolder stateHolder = (StateHolder) second;
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
     Subscription subscription = (Subscription) it.next();
     Object current = stateHolder.current;
     Matcher matcher = subscription.matcher;
     // Each subscription is tested against the holder's value as read at that point in the loop,
     // and gets its own outcome.
     MatchOutcome outcome = matcher.matches(current) ? new MatchFound(matcher.result()) : NoMatch.INSTANCE;
     ChannelDelegate channelDelegate = subscription.channel;
     channelDelegate.getClass();
     channelDelegate.offer(outcome);
    }
    return;
   case 4:
    ViewBoundsHelper.applyBounds((View) first, (Rect) second);
    return;
   case 5:
    FragmentRecord fragmentRecord = (FragmentRecord) first;
    ViewGroup viewGroup = (ViewGroup) second;
    viewGroup.getClass();
    ArrayList effects = fragmentRecord.effects;
    int size = effects.size();
    // The size is read once, so entries added to effects during the loop are not visited.
    while (index < size) {
     Object entry = effects.get(index);
     index++;
     FragmentHost fragmentHost = (FragmentHost) ((EffectInfo) entry).operation;
     View view = fragmentHost.fragment.getView();
     // Fragments without a view are skipped.
     if (view != null) {
      fragmentHost.finalState.applyState(view, viewGroup);
     }
    }
    return;
   case 6:
    HookEventClient.scheduleDelivery((HookEventClient) first, (Context) second);
    return;
   case 7:
    HookEventClient$connection$1.flushToService((HookEventClient) first, (IHookEventService) second);
    return;
   case 8:
    MapSnapshotter.b((MapSnapshotter) first, (MapSnapshot) second);
    return;
   case 9:
    MapSnapshotter.a((MapSnapshotter) first, (String) second);
    return;
   case 10:
    MaterialButton materialButton = (MaterialButton) first;
    int[] states = MaterialButton.W;
    ((Runnable) second).run();
    // Stored layout params are applied once and then cleared. The caller's runnable always runs
    // first, and requestLayout runs either way.
    LinearLayout.LayoutParams layoutParams = materialButton.L;
    if (layoutParams != null) {
     materialButton.setLayoutParams(layoutParams);
     materialButton.L = null;
     materialButton.I = Integer.MIN_VALUE;
    }
    materialButton.requestLayout();
    return;
   case 11:
    OfflineManager.b((OfflineManager.MergeOfflineRegionsCallback) first, (String) second);
    return;
   case 12:
    OfflineManager$getOfflineRegion$1.b((OfflineManager) first, (OfflineManager.GetOfflineRegionCallback) second);
    return;
   case 13:
    OfflineRegion$delete$1.a((OfflineRegion) first, (OfflineRegion.OfflineRegionDeleteCallback) second);
    return;
   case 14:
    OfflineRegion$invalidate$1.b((OfflineRegion) first, (OfflineRegion.OfflineRegionInvalidateCallback) second);
    return;
   case 15:
    OfflineRegion$setObserver$1.b((OfflineRegion.OfflineRegionObserver) first, (OfflineRegionError) second);
    return;
   case 16:
    OfflineRegion$setObserver$1.c((OfflineRegion.OfflineRegionObserver) first, (OfflineRegionStatus) second);
    return;
   case 17:
    OfflineRegion$updateMetadata$1.b((OfflineRegion.OfflineRegionUpdateMetadataCallback) first, (String) second);
    return;
   case 18:
    // Watchdog: checks the tunnel every 5 s, notifies on outage/recovery and restarts it after 15 s down
    PrivacyKitVpnService privacyKitVpnService = (PrivacyKitVpnService) first;
    NodeConfig nodeConfig = (NodeConfig) second;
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
         String message = "Traffic is exiting via " + nodeConfig.label() + " again.";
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
       String message = "The tunnel to " + nodeConfig.label() + " is not running. Traffic is held (never sent direct) until it recovers.";
       try {
        privacyKitVpnService.getSystemService(NotificationManager.class).notify(7031, privacyKitVpnService.buildNotification("Proxy down — apps are offline", message));
       } catch (Throwable th) {
       }
      }
      // Checks come every 5 s, so a restart happens on the fourth failed check, 15 s after the
      // first. A failed restart restarts the 15 s wait. A successful one clears downSince without
      // posting a recovery notice.
      if (SystemClock.elapsedRealtime() - downSince >= 15000L) {
       Log.w("PKVpn", "tunnel not running — restarting");
       if (proxyTunnel.restart(nodeConfig)) {
        downSince = 0L;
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
         handled = UnitValue.INSTANCE;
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
   case 20:
    WorkSchedulerImpl workSchedulerImpl = (WorkSchedulerImpl) first;
    WorkGenerationId workGenerationId = (WorkGenerationId) second;
    // Listeners are called while holding the lock, and the count is read once before the loop.
    synchronized (workSchedulerImpl.lock) {
     ArrayList<ExecutionListener> listeners = workSchedulerImpl.listeners;
     int listenerCount = listeners.size();
     while (index < listenerCount) {
      Object listener = listeners.get(index);
      index++;
      ((ExecutionListener) listener).onExecuted(workGenerationId, false);
     }
    }
    return;
   case 21:
    RemotePreferences.Editor.a((RemotePreferences.Editor) first, (Bundle) second);
    return;
   case 22:
    ((TypefaceTarget) first).applyTypeface((Typeface) second);
    return;
   case 23:
    ModuleSettings moduleSettings = (ModuleSettings) first;
    ((TaggedHolder) moduleSettings.holder).enqueueTask((StateWrapper) second, 3);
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
   case 25:
    ProxyTunnel readerTunnel = (ProxyTunnel) first;
    FileDescriptor fileDescriptor = (FileDescriptor) second;
    // The 500 ms poll timeout means the running flag and interrupt state are checked at least
    // every half second, even when no data arrives.
    byte[] buffer = new byte[65535];
    StructPollfd[] pollFds = {new StructPollfd()};
    StructPollfd pollFd = pollFds[0];
    pollFd.fd = fileDescriptor;
    pollFd.events = (short) OsConstants.POLLIN;
    try {
     while (readerTunnel.running && !Thread.currentThread().isInterrupted()) {
      if (Os.poll(pollFds, 500) > 0) {
       Object readResult;
       try {
        readResult = Os.read(fileDescriptor, buffer, 0, 65535);
       } catch (Throwable th) {
        readResult = new ErrorResult(th);
       }
       // A failed read becomes -1 and is skipped without stopping the loop. Any other throwable,
       // from poll or onPacket, ends the reader.
       if (readResult instanceof ErrorResult) {
        readResult = -1;
       }
       int bytesRead = ((Number) readResult).intValue();
       if (bytesRead > 0) {
        readerTunnel.onPacket.invoke(buffer, Integer.valueOf(bytesRead));
       }
      }
     }
    } catch (Throwable unused) {
    }
    return;
   default:
    SourceBinding binding = (SourceBinding) first;
    BoundSource source = (BoundSource) second;
    // Once a binding is released, it never takes a new source.
    if (!binding.released) {
     binding.current = source;
     source.bind(binding);
    }
    return;
  }
 }
}
