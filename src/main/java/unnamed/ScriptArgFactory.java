package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks that set one state: the script editor's discard prompt (kind 15, going back with
 * unsaved changes, shows the prompt; kind 16, the prompt dismissed, hides it again); kinds 23, 25
 * and 26 clear what their state shows (a dialog or report closed).
 */
public final class ScriptArgFactory implements Function0 {
    public final int kind;
    public final MutableValue discardState;

    public ScriptArgFactory(int kind, MutableValue discardState) {
        this.kind = kind;
        this.discardState = discardState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                this.discardState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.discardState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.discardState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
