package unnamed;

/** The proxy form's change callbacks for port (0), username (1), password (2) and exit country (3): the typed text goes in the field's state as typed. */
public final class TextFieldUpdater extends LambdaSlot {
    public TextFieldUpdater(int kind, MutableValue state) {
        super(kind, state);
    }
}
