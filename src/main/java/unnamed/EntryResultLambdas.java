package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a screen calls once it has taken the location the picker left in its entry's saved state
 * (picked_lat, picked_lon): both go, so the same pick is not taken again. Kinds 0 (the picker's own
 * entry) and 1 (the profile location screen's) do the same.
 */
public final class EntryResultLambdas implements Function0 {
    public final BackStackEntry entry;
    public final int kind;

    public EntryResultLambdas(BackStackEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        vy3 savedState = this.entry.savedState();
        savedState.remove("picked_lat");
        savedState.remove("picked_lon");
        return Unit.INSTANCE;
    }
}
