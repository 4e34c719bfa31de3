package unnamed;

import kotlin.Unit;

/** The proxy form's change callbacks for port (0), username (1), password (2) and exit country (3): the typed text goes in the field's state as typed. */
public final class TextFieldUpdater implements ActionCallback2 {
    public final int kind;
    public final MutableValue state;

    public TextFieldUpdater(int kind, MutableValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
