/*
 * Continuation subclass that re-enters this$0.d when the suspended call resumes. It keeps the
 * resumed value in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallWrapper extends rn0 {
    public Object result;
    public int label;
    public final i4 this$0;

    public SuspendCallWrapper(i4 i4Var, Continuation continuation) {
        super(continuation);
        this.this$0 = i4Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Null goes in the first slot and this wrapper goes in the second, so d receives the
        // stored result and label.
        return this.this$0.d(null, this);
    }
}
