package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5: the chat input's text change, written to its state. */
public final class StateLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 5) {
            throw new IllegalStateException("StateLambda kind " + this.kind);
        }
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
