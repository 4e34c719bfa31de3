package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The multiline button of a text or select parameter row: turns multiline on or off in the row at its position. */
public final class MultilineAction implements Function0 {
    public final nc4 params;
    public final int index;
    public final ListItem param;

    public MultilineAction(nc4 params, int index, ListItem param) {
        this.params = params;
        this.index = index;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        ListItem p = this.param;
        this.params.set(this.index, new ListItem(p.name, p.label, p.defaultValue, !p.multiline, p.paramsCsv, p.type));
        return Unit.INSTANCE;
    }
}
