/*
 * When resumed, this continuation records the result and re-enters StepHost.viewStep with itself.
 * state and target are not assigned in this class.
 */
package unnamed;

public final class SuspendViewStep extends Continuation2 {
    public StepState state;
    public StepHost target;
    public Object result;
    public int stateLabel;
    public final StepHost his;

    public SuspendViewStep(StepHost host, SuspendContinuation completion) {
        super(completion);
        this.his = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits intact.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.his.viewStep(null, this);
    }
}
