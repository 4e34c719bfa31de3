/*
 * Holds the state of one suspended call to CommonUtils.animateBackProgress: the velocities, decay
 * spec and animation state stay in these fields while the call is paused, and invokeSuspend
 * re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlingContinuation extends Continuation2 {
    public Object result;
    public int resultState;
    public float velocityX;
    public float velocityY;
    public DecaySpec decaySpec;
    public FloatHolder animationState;

    @Override
    public final Object invokeSuspend(Object license) {
        this.result = license;
        this.resultState |= 1 << 31;
        // Saves the resumed value and sets bit 31 of resultState, then calls animateBackProgress
        // again with zeros and nulls; the values it needs are read back from this object's fields.
        return CommonUtils.animateBackProgress(null, 0.0F, 0.0F, null, null, null, this);
    }

    public FlingContinuation(Continuation continuation) {
        super(continuation);
    }
}
