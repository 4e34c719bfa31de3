/*
 * Function0 that passes a fixed index and its neighbour to a two-argument callback and returns
 * Unit. Index, kind and callback are set at construction. With index 5, kind 0 reports (5, 4) and
 * kind 1 reports (5, 6).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IndexStepper implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int index;

    public IndexStepper(int index, int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    // Reports the old index and its neighbour: kind 0 steps down, any other kind steps up.
    @Override
    public final Object invoke() {
        int index = this.index;
        switch (this.kind) {
            case 0:
                {
                    Integer previous = index;
                    // Only the local copy moves; the final field is unchanged, so every call
                    // reports the same pair.
                    index--;
                    callback.invoke(previous, index);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer previous = index;
                    index++;
                    callback.invoke(previous, index);
                    return Unit.INSTANCE;
                }
        }
    }
}
