package unnamed;

import kotlin.Unit;

/** The text fields' change callbacks: each kind puts the typed text in its state. */
public class LambdaSlot implements ActionCallback2 {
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
