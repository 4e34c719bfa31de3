package unnamed;

import kotlin.Unit;

/** A text field's change callback: kind 7 puts the typed name in its state. */
public final class StateSetterLambda implements UnaryFunction {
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
