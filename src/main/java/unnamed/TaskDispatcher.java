package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 24: the place search field's text change, written to the query state. */
public final class TaskDispatcher implements Function1 {
    public final int kind;
    public final MutableState state;

    public TaskDispatcher(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 24) {
            throw new IllegalStateException("TaskDispatcher kind " + this.kind);
        }
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
