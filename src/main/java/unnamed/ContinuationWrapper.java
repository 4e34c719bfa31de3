/*
 * Continuation frame for RequestQueue.enqueue that holds queue context, request, state, result and
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public QueueContext queueContext;
    public QueueRequest queueRequest;
    public QueueState queueState;
    public Object result;
    public int label;
    public final RequestQueue owner;

    public ContinuationWrapper(RequestQueue owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored and the top bit of label set before enqueue is called again with
        // null arguments and this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueue(null, null, this);
    }
}
