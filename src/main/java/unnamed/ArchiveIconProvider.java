package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of a script parameter row: kind 17 names a parameter type (TEXT, NUMBER ...),
 * kind 18 shows whether the row is multiline ("On" or "Off").
 */
public final class ArchiveIconProvider implements Function3 {
    public final int kind;
    public final Object value;

    public ArchiveIconProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object changed) {
        String label = this.kind == 17 ? ((ParamType) this.value).name() : (((ListItem) this.value).multiline ? "On" : "Off");
        gb1.n(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (sl1) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
