// Stand-in for the merged Executor wrappers under the name the code uses: kind 1 is WorkManager's main-thread executor of its task executor (TaskRunner), posting each task to the runner's main handler.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object owner;

    public ExecutorAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        if (kind != 1) {
            throw new IllegalStateException("no executor of kind " + kind);
        }
        ((TaskRunner) owner).mainHandler.post(command);
    }
}
