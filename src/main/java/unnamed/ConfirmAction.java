package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 4: the discard prompt's confirm button: hides the prompt and closes the editor. */
public final class ConfirmAction implements Function0 {
    private final Function0 onClose;
    private final androidx.compose.runtime.MutableState<Object> state;
    private final int kind;

    public ConfirmAction(Function0 onClose, androidx.compose.runtime.MutableState<Object> state, int kind) {
        this.onClose = onClose;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("ConfirmAction kind " + kind);
        }
        state.setValue(Boolean.FALSE);
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
