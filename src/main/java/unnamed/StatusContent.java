package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The run panel's Run button label (kind 25, RunPanelContent): "Running…" while the run goes on,
 * else "Run". The words are ours.
 */
final class StatusContent implements Function3 {
    private final ObservableState statusState;

    StatusContent(int kind, ObservableState statusState) {
        this.statusState = statusState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ViewNodes.text((Composer) composer, statusState.getValue() == RunPhase.RUNNING ? "Running\u2026" : "Run", Modifier.EMPTY);
        return Unit.INSTANCE;
    }
}
