/*
 * Resumption object for ScopedResourceUser.useResource: invokeSuspend stores the result, sets
 * label's sign bit while keeping its lower bits, and calls useResource again with itself.
 */
package unnamed;

public final class DelegatingContinuation2 extends Continuation2 {
    public ScopedResourceUser stateFlow;
    public ClosableResource collectorRef;
    public Object result;
    public int label;
    public final ScopedResourceUser source;

    public DelegatingContinuation2(ScopedResourceUser sharedFlowObj, Continuation2 continuation) {
        super(continuation);
        this.source = sharedFlowObj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScopedResourceUser.useResource(this.source, this);
    }
}
