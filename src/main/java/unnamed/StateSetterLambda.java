package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change callback: kind 7 puts the typed name in its state. */
public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final MutableValueState state;

    public StateSetterLambda(int kind, MutableValueState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
