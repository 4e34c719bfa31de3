/*
 * Holds the saved locals and progress label for a suspended GestureDetection.detectGesture call.
 * invokeSuspend stores the resumed value in result, sets label's top bit and calls detectGesture
 * again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public GestureCallback L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public TrackingState L$9;
    public PointerInput L$10;
    public PointerScope L$11;
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureDetection.detectGesture(null, null, null, null, null, null, null, this);
    }
}
