/*
 * When resumed, this continuation stores the result and re-enters StepHost.resultStep with itself.
 */
package unnamed;

public final class SuspendResultStep extends Continuation2 {
    public StepState state;
    public Object result;
    public int stateLabel;
    public final StepHost his;

    public SuspendResultStep(StepHost host, SuspendContinuation completion) {
        super(completion);
        this.his = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits intact.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.his.resultStep(null, this);
    }
}
