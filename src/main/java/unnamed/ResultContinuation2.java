package unnamed;

/**
 * Continuation for SettingsStore.T: stores the result, sets the sign bit of the label and
 * resumes the call.
 */
public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final SettingsStore owner;

    public ResultContinuation2(SettingsStore settingsStore, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsStore;
    }

    /**
     * Each resume replaces result. The other bits of label are kept, and only the sign bit is
     * forced on before owner.T is called again.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.T(this);
    }
}
