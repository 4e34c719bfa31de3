/*
 * Continuation that, when resumed, stores the result, sets the resumed bit in label and re-enters
 * the owner's getSiteById with id 0 and itself, so that call continues from its saved state.
 */
package unnamed;

public final class SuspendInvoker extends Continuation2 {
    public Object result;
    public int label;
    public final TaggedHolder owner;

    public SuspendInvoker(TaggedHolder taggedHolder, Continuation2 baseContinuation) {
        super(baseContinuation);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSiteById(0L, this);
    }
}
