package unnamed;

/** Closes a dialog of the diagnosis screen (kinds 23, 25 and 26): the state it shows from goes back to null. */
public final class ScriptArgFactory implements ActionCallback {
    private final MutableValue shown;

    public ScriptArgFactory(int kind, MutableValue shown) {
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
