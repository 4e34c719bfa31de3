package unnamed;

import kotlin.Unit;

public final class ScriptArgFactory implements ActionCallback {
    private final MutableValue shown;

    public ScriptArgFactory(int kind, MutableValue shown) {
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    public final int kind;

    public final MutableValue discardState;

    public ScriptArgFactory(int kind, MutableValue discardState) {
        this.kind = kind;
        this.discardState = discardState;
    }
}
