/*
 * Continuation frame for ProfileStoreImpl.resolve. On resume it stores the incoming value in
 * result, then calls resolve again with itself as the last argument, so resolve can continue from
 * the state kept in this object.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
    public Object result;
    public String tag;
    public int attempt;
    public long timeout;
    public final ProfileStoreImpl owner;
    public int label;

    public SuspendContinuation5(ProfileStoreImpl profileStoreImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = profileStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(0, 0L, null, this);
    }
}
