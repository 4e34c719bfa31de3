package unnamed;

/** Composes MiscUtilsKt.MapLayer (a switch) again with the arguments it was called with. */
public final class ComposeFunction2 implements al1 {
    private final boolean checked;
    private final mk1 onCheckedChange;
    private final dj4 colors;
    private final int changed;

    public ComposeFunction2(boolean checked, mk1 onCheckedChange, dj4 colors, int changed, int kind) {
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
