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
 * throws ClassCastException. Kinds 18 and 19 (the VPN watchdog and tun pump) are in the piece
 * TaskRunnableVpn.java, in the build.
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
