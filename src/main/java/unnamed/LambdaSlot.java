package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The text fields' change callbacks: each kind puts the typed text in its state. */
public class LambdaSlot implements Function1 {
    public final int kind;
    public final MutableValue state;

    public LambdaSlot(int kind, MutableValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
