/*
 * Runs submitted tasks one at a time on a delegate Executor. execute wraps each runnable, queues
 * the wrapper under lock, and calls scheduleNext only when no task is active. scheduleNext polls
 * the next wrapper, records it in active and hands it to the delegate. The mode selects the
 * wrapper type, the null checks, and whether scheduleNext takes the lock itself.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final int mode;
    public final Executor delegate;
    public final ArrayDeque tasks;
    public final Object lock;

    /**
     * Only mode 1 calls executor.getClass(), so a null executor fails here with
     * NullPointerException, while mode 0 stores it unchecked.
     */
    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                executor.getClass();
                this.delegate = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                this.delegate = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new QueuedTask(7, this, runnable, false));
                    // In this path scheduleNext runs while this synchronized block still holds the
                    // lock.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // A null runnable throws NullPointerException here, before the lock is taken. Mode
                // 0 performs no such check.
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new TaskRunnable(24, runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    // Mode 0 polls without taking the lock itself; the other mode polls under the lock.
    public final void scheduleNext() {
        switch (this.mode) {
            case 0: {
                Runnable runnable = (Runnable) this.tasks.poll();
                // active is overwritten even with null, so once the queue drains, the next execute
                // call schedules again.
                this.active = runnable;
                if (runnable != null) {
                    this.delegate.execute(runnable);
                }
                return;
            }
            default:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                }
                return;
        }
    }
}
