package unnamed;

/** The run panel's states without an exit code: nothing run yet, a run in progress, a run stopped. */
public enum RunPhase implements RunState {
    READY,
    RUNNING,
    CANCELLED
}
