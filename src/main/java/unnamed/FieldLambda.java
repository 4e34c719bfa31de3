package unnamed;

/**
 * A text field's onValueChange in the AI provider settings: the typed text goes into its field's
 * state (kinds 6, 7 and 8 are the base URL, the model id and the API key; each does the same).
 */
public final class FieldLambda extends LambdaSlot {
    public FieldLambda(int kind, ds2 state) {
        super(kind, state);
    }
}
