package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes MiscUtilsKt.MapLayer (a switch) again with the arguments it was called with. */
public final class ComposeFunction2 implements Function2 {
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final dj4 colors;
    private final int changed;

    public ComposeFunction2(boolean checked, Function1 onCheckedChange, dj4 colors, int changed, int kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MiscUtilsKt.MapLayer(checked, onCheckedChange, colors, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
