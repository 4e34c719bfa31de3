package unnamed;

/** A tap on the row of MiscUtilsKt.ShowDialogContent: asks the latest callback for the other value. */
public final class ActionLambda implements kk1 {
    private final boolean checked;
    private final ds2 callback;

    public ActionLambda(boolean checked, ds2 callback, int kind) {
        this.checked = checked;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return ((mk1) callback.getValue()).invoke(!checked);
    }
}
