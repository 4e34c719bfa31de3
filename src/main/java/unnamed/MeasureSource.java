/*
 * A scrollable source: scale maps a delta, isFixed is required, and scroll runs a block at a
 * MutatePriority as a suspend call.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface MeasureSource {
    public abstract float scale(float delta);

    public abstract boolean isFixed();

    public default boolean isEnabled() {
        return true;
    }

    public default boolean canScroll() {
        return true;
    }

    Object scroll(MutatePriority priority, Function2 block, Continuation continuation);
}
