package unnamed;

import kotlin.Unit;

/**
 * The script editor's discard prompt switches: kind 15 (going back with unsaved changes) shows the
 * prompt, kind 16 (the prompt dismissed) hides it again.
 */
public final class ScriptArgFactory implements ActionCallback {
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
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
