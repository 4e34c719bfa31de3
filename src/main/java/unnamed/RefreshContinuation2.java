/*
 * Resumes RefreshOwner.refresh: invokeSuspend stores the resumed value in result, sets the top bit
 * of label with Integer.MIN_VALUE, and passes this object back to refresh.
 */
package unnamed;

public final class RefreshContinuation2 extends rn0 {
    public rs2 session;
    public EventTarget config;
    public long timestamp;
    public Object result;
    public int label;
    public final RefreshOwner owner;

    public RefreshContinuation2(RefreshOwner refreshOwner, rn0 continuation) {
        super(continuation);
        owner = refreshOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
