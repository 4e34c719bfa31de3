/*
 * Captures every argument of one Icons.text call and replays that call when invoked with a
 * Composer, so it can run again later with the same inputs. invoke converts mask and mode through
 * Coroutines.updateChangedFlags and passes level through unchanged.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    
    public final String key;
    
    public final Modifier source;
    
    public final long startTime;
    
    public final long endTime;
    
    public final FontWeight listener;
    
    public final FontFamily scheduler;
    
    public final long delay;
    
    public final TextDecoration clock;
    
    public final long timeout;
    
    public final int retryCount;
    
    public final boolean cancelable;
    
    public final int priority;
    
    public final int flags;
    
    public final TextStyle policy;
    
    /**
     * Sent to Coroutines.updateChangedFlags with its lowest bit set, so bit 0 is 1 on every replay
     * whatever was captured; for example, mask 6 is sent as 7.
     */
    public final int mask;
    
    /**
     * Also converted by Coroutines.updateChangedFlags, but without any bits changed first.
     */
    public final int mode;
    
    public final int level;

    public ActionInvoker(String key, Modifier source, long startTime, long endTime, FontWeight listener, FontFamily scheduler, long delay, TextDecoration clock, long timeout, int retryCount, boolean cancelable, int priority, int flags, TextStyle policy, int mask, int mode, int level) {
        this.key = key;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.listener = listener;
        this.scheduler = scheduler;
        this.delay = delay;
        this.clock = clock;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.cancelable = cancelable;
        this.priority = priority;
        this.flags = flags;
        this.policy = policy;
        this.mask = mask;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The second argument is cast to Integer and unboxed, so a non-Integer throws
        // ClassCastException, but its value never reaches the replayed call.
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        Icons.text(key, source, startTime, endTime, listener, scheduler, delay, clock, timeout, retryCount, cancelable, priority, flags, policy, composer, Coroutines.updateChangedFlags(mask | 1), Coroutines.updateChangedFlags(mode), level);
        return Unit.INSTANCE;
    }
}
