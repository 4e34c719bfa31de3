// Stand-in for the merged Runnable wrappers under the name the code uses: kind 7 is WorkManager's SerialExecutorImpl.Task (runs the task, then, under the executor's lock, its next).
package unnamed;

public final class QueuedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public QueuedTask(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("no task of kind " + kind);
        }
        SerialExecutor executor = (SerialExecutor) first;
        try {
            ((Runnable) second).run();
        } finally {
            synchronized (executor.lock) {
                executor.scheduleNext();
            }
        }
    }
}
