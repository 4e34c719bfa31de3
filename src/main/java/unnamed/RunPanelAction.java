package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The run panel's Stop button, shown while a run is in progress: cancels the run's job (which ends
 * the su session running the script, see ActionCoroutine) and marks the run cancelled.
 */
public final class RunPanelAction implements ActionCallback {
    public final MutableValue jobState;
    public final MutableValue statusState;

    public RunPanelAction(MutableValue jobState, MutableValue statusState) {
        this.jobState = jobState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        this.statusState.setValue(RunPhase.CANCELLED);
        return Unit.INSTANCE;
    }
}
