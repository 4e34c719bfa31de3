// Stand-in for Compose's Composition and Recomposer: composes content into a view group and composes it again when a snapshot state it read changes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The content runs on the main thread. Every snapshot state read while it runs is noted; when a
 * change to one of them is applied, the whole content runs again on the next turn of the main
 * looper, the composer keeping what it remembered by position.
 */
public final class Composition {
    private static boolean writeObserverRegistered;

    final Context context;
    private final ViewGroup host;
    private final Function2 content;
    private final Map<Object, Object> locals = new HashMap<>();
    private final Composer.Group root = new Composer.Group(0);
    private final Composer composer = new ComposerHandle(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ObserverHandle applyObserver;
    private Set<Object> reads = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    /** The scope effects and remembered coroutine scopes of this composition run in, with a frame clock for animations. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()).plus(new SteppingFrameClock()));

    public Composition(Context context, ViewGroup host, Function2 content) {
        this.context = context;
        this.host = host;
        this.content = content;
        // What an Android composition provides at its root, as ComposeView does.
        locals.put(AndroidCompositionLocals_androidKt.getLocalContext(), context);
        locals.put(AndroidCompositionLocals_androidKt.getLocalConfiguration(), context.getResources().getConfiguration());
        locals.put(AndroidCompositionLocals_androidKt.getLocalView(), host);
        locals.put(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(), androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context));
        locals.put(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection(),
                host.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                        ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr);
        if (context instanceof androidx.savedstate.SavedStateRegistryOwner) {
            locals.put(AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner(), context);
        }
        registerWriteObserver();
        applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) {
                if (reads.contains(state)) {
                    schedule();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
        compose();
    }

    /**
     * Writes outside a snapshot reach the apply observers once the main looper turns. The one
     * pending send is found on the looper's queue (not a flag), so a queue cleared between tests
     * does not leave it thought pending.
     */
    private static void registerWriteObserver() {
        if (writeObserverRegistered) {
            return;
        }
        writeObserverRegistered = true;
        Runnable send = Snapshot.Companion::sendApplyNotifications;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            Handler main = new Handler(Looper.getMainLooper());
            if (!main.hasCallbacks(send)) {
                main.post(send);
            }
            return Unit.INSTANCE;
        });
    }

    Object localValue(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return Composer.defaultValue(local);
    }

    private void schedule() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            compose();
        });
    }

    private void compose() {
        if (disposed || composing) {
            return;
        }
        composing = true;
        Set<Object> seen = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        // As in Compose, the pass runs in a snapshot of its own that is applied afterwards, so the
        // states it creates count as changed when they are written later.
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(state -> {
            seen.add(state);
            return Unit.INSTANCE;
        }, null);
        try {
            snapshot.enter(() -> {
                composer.begin(root, host);
                content.invoke(composer, 0);
                composer.end();
                return Unit.INSTANCE;
            });
            snapshot.apply().check();
        } finally {
            snapshot.dispose();
            reads = seen;
            composing = false;
        }
        composer.dispatchRemembered();
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        applyObserver.dispose();
        composer.dispose(root);
        CoroutineScopeKt.cancel(scope, null);
    }
}
