package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: a tap on the row of MiscUtilsKt.ShowDialogContent: asks the latest callback for the
 * other value. Kind 14: the discard prompt's Cancel: hides the prompt.
 */
public final class ActionLambda implements Function0 {
    private final int kind;
    private final boolean checked;
    private final ds2 callback;
    private final androidx.compose.runtime.MutableState<Object> state;

    public ActionLambda(boolean checked, ds2 callback, int kind) {
        this.kind = 0;
        this.checked = checked;
        this.callback = callback;
        this.state = null;
    }

    public ActionLambda(int kind, androidx.compose.runtime.MutableState<Object> state) {
        this.kind = kind;
        this.checked = false;
        this.callback = null;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        return ((Function1) callback.getValue()).invoke(!checked);
    }
}
