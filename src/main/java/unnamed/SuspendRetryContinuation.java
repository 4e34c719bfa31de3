/*
 * Continuation that, when resumed, stores the result, sets the resumed bit in label and re-enters
 * SuspendSource.continueCall for the owner with a null argument and itself. The two saved fields
 * are not assigned anywhere in this class.
 */
package unnamed;

public final class SuspendRetryContinuation extends Continuation2 {
    public SavedFrame savedFrame;
    public SavedHandle savedHandle;
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendRetryContinuation(SuspendSource owner, Continuation2 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return SuspendSource.continueCall(this.owner, null, this);
    }
}
