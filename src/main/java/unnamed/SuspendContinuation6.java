/*
 * Resumption hook for ItemSource.collect: invokeSuspend stores the value, sets the sign bit of
 * label, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends Continuation2 {
    public Object result;
    public int label;
    public final ItemSource owner;

    public SuspendContinuation6(ItemSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
