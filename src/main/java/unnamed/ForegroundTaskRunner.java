/*
 * Serves two interfaces. worker and payload are read differently for each. isDone steps a frame
 * animation using worker as a FrameAnimator and payload as a FrameTimer. startForegroundWork runs
 * work on worker as an Executor, with variant choosing whether payload is a SuspendAction (0) or a
 * Function0 (any other value). Each startForegroundWork call creates a new cancel flag, links it
 * to the DeferredResult's cancellation future when one exists, and hands both to a TaskRunner on
 * the executor.
 */
package unnamed;
import kotlin.Unit;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class ForegroundTaskRunner implements CompleterResolver, AnimationStep {
    public final int variant;
    public final Object payload;
    public final Object worker;
    
    public ForegroundTaskRunner(final int variant, final Object worker, final Object payload) {
        this.variant = variant;
        this.worker = worker;
        this.payload = payload;
    }
    
    @Override
    public boolean isDone() {
        final FrameAnimator animator = (FrameAnimator)this.worker;
        final FrameTimer timer = (FrameTimer)this.payload;
        // Once finished is true, no more frames are advanced and the true result is returned on
        // every later call.
        if (!animator.finished) {
            animator.prepareFrame();
            timer.elapsed = FrameTimer.next(animator.clock, timer.elapsed);
            // advance returns whether the animation is still running, and the result is inverted,
            // so true from advance leaves finished false. The time passed is the updated elapsed
            // time plus the timer's offset.
            animator.finished = (animator.advance(animator.target, timer.elapsed + timer.offset) ^ true);
        }
        return animator.finished;
    }
    
    @Override
    public Object startForegroundWork(final DeferredResult deferredResult) {
        final int variant = this.variant;
        final Object payload = this.payload;
        // worker is cast to Executor before the switch, so it must be an Executor for both
        // variants.
        final Executor executor = (Executor)this.worker;
        switch (variant) {
            case 0: {
                final SuspendAction suspendAction = (SuspendAction)payload;
                // This flag is shared by the cancellation listener and the TaskRunner. If
                // cancellationFuture is null, no listener is added.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final CancelFlagListener listener = new CancelFlagListener(atomicBoolean, 0);
                final ImmediateExecutor immediate = ImmediateExecutor.INSTANCE;
                final ObservableFuture cancellation = deferredResult.cancellationFuture;
                if (cancellation != null) {
                    cancellation.addListener(listener, immediate);
                }
                executor.execute(new TaskRunner(atomicBoolean, deferredResult, suspendAction, 5));
                // Variant 0 returns this label string, while the other variant returns Unit.
                return "setForegroundAsync";
            }
            default: {
                final Function0 callback = (Function0)payload;
                final AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                final CancelFlagListener listener2 = new CancelFlagListener(atomicBoolean2, 1);
                final ImmediateExecutor immediate2 = ImmediateExecutor.INSTANCE;
                final ObservableFuture cancellation2 = deferredResult.cancellationFuture;
                if (cancellation2 != null) {
                    cancellation2.addListener(listener2, immediate2);
                }
                executor.execute(new TaskRunner(atomicBoolean2, deferredResult, callback, 24));
                return Unit.INSTANCE;
            }
        }
    }
}
