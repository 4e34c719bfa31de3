package unnamed;

/** A run of the run panel that ended by itself, with the script's exit code (-1: no root, timeout or shell failure). */
public final class RunFinished implements RunState {
    public final int exitCode;

    public RunFinished(int exitCode) {
        this.exitCode = exitCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RunFinished && ((RunFinished) other).exitCode == exitCode;
    }

    @Override
    public int hashCode() {
        return exitCode;
    }
}
