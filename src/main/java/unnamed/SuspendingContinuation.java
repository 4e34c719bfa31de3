/*
 * Carries a resumed value back into DelayProvider.delay: invokeSuspend stores the result, sets
 * label's sign bit, and calls delay again with zero and this same continuation.
 */
package unnamed;

public final class SuspendingContinuation
        extends Continuation2 {
    public final DelayProvider owner;
    public Object result;
    public int label;

    public SuspendingContinuation(DelayProvider owner,
            Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.delay(
                0L,
                this);
    }
}
