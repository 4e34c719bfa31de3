package unnamed;

/** Where a run of the run panel stands: a RunPhase (ready, running, cancelled) or a RunFinished with its exit code. */
public interface RunState {
}
