package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A type chip of a parameter row: replaces the row at its position by a copy of that type. */
public final class ItemSelectAction implements Function0 {
    public final nc4 params;
    public final int index;
    public final ListItem param;
    public final ParamType type;

    public ItemSelectAction(nc4 params, int index, ListItem param, ParamType type) {
        this.params = params;
        this.index = index;
        this.param = param;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        ListItem p = this.param;
        this.params.set(this.index, new ListItem(p.name, p.label, p.defaultValue, p.multiline, p.paramsCsv, this.type));
        return Unit.INSTANCE;
    }
}
