package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The script editor's add button (kind 0): appends an empty text parameter row. */
public final class ParamAddAction implements Function0 {
    public final int kind;
    public final nc4 params;

    public ParamAddAction(int kind, nc4 params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        this.params.add(new ListItem("", "", "", false, "", ParamType.TEXT));
        return Unit.INSTANCE;
    }
}
