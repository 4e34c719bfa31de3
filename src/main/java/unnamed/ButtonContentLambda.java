package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The trailing switch of MiscUtilsKt.ShowDialogContent: shows checked and hands a toggle to the latest callback. */
public final class ButtonContentLambda implements Function2 {
    private final boolean checked;
    private final dj4 colors;
    private final ds2 callback;

    public ButtonContentLambda(boolean checked, dj4 colors, ds2 callback) {
        this.checked = checked;
        this.colors = colors;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        mc1.g(checked, value -> ((Function1) callback.getValue()).invoke(value), null, colors, true, (sl1) composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
