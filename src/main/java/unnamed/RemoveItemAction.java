package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The remove button of a parameter row (kind 1): removes the row at its position. */
public final class RemoveItemAction implements Function0 {
    public final nc4 params;
    public final int index;
    public final int kind;

    public RemoveItemAction(nc4 params, int index, int kind) {
        this.params = params;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.params.remove(this.index);
        return Unit.INSTANCE;
    }
}
