package unnamed;

import kotlin.Unit;

/**
 * A text field's onValueChange in the AI provider settings: the typed text goes into its field's
 * state (kinds 6, 7 and 8 are the base URL, the model id and the API key; each does the same).
 */
public final class FieldLambda implements mk1 {
    public final int kind;
    public final ds2 state;

    public FieldLambda(int kind, ds2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
