/*
 * Base coroutine that serves as its own continuation and scope. The constructor links it under the
 * parent job taken from the given context, then builds its own context by adding itself.
 * startWithMode launches a suspend block with this object as its completion. resumeWith turns each
 * final result into a completion state, which onResultOrException sends to the overridable
 * handleResult or handleException hooks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine extends ActiveBase implements Continuation, CoroutineScope {
    public final CoroutineStateOps coroutineContext;

    public AbstractCoroutine(CoroutineStateOps parentContext, boolean initParentJob) {
        super(initParentJob);

        // The element taken from parentContext is cast to ParentJob and passed to initParentJob
        // before coroutineContext is assigned, so the parent link exists first; an element of
        // another type fails here with ClassCastException.
        ParentJob job = (ParentJob) parentContext.createInterceptor(AppServices.tagNine);
        initParentJob(job);
        this.coroutineContext = parentContext.plus(this);
    }

    @Override
    public final CoroutineStateOps getContext() {
        return this.coroutineContext;
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final CoroutineStateOps getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed Result is wrapped as CompletedExceptionally with handled false; a successful
        // value passes through unchanged.
        Throwable throwOnFailure = ResultHelpers.onFailure(result);
        if (throwOnFailure != null) {
            result = new CompletedExceptionally(throwOnFailure, false);
        }
        Object makeCompletingOnce = makeCompletingOnce(result);
        // If makeCompletingOnce returns the UNDECIDED marker, onCompleted is skipped; otherwise
        // onCompleted receives the state it returned.
        if (makeCompletingOnce == CoroutineMarkers.UNDECIDED) {
            return;
        }
        onCompleted(makeCompletingOnce);
    }

    @Override
    public final void handleCompletion(AppRuntimeException error) {
        ComposableLambdas.WrappedLambda(this.coroutineContext, error);
    }

    public void handleException(Throwable throwable, boolean handled) {}

    public void handleResult(Object result) {}

    @Override
    public final void onResultOrException(Object resultOrException) {
        if (resultOrException instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) resultOrException;
            // The handled flag is read through the atomic field updater, and any non-zero value
            // counts as handled.
            handleException(completedExceptionally.cause, CompletedExceptionally.handledUpdater.get(completedExceptionally) != 0);
        } else {
            handleResult(resultOrException);
        }
    }

    public final void startWithMode(CoroutineStart start, AbstractCoroutine receiver, Function2 block) {
        start.getClass();
        // Ordinals follow CoroutineStart: 0 DEFAULT, 1 LAZY (nothing starts here), 2 ATOMIC, 3
        // UNDISPATCHED; the getClass calls throw NullPointerException for a null start or block.
        switch (start.ordinal()) {
            case 0:
                try {
                    ContinuationResumer.resume(CommonUtils.unwrapIntercepted(CommonUtils.createCoroutine(receiver, this, block)), Unit.INSTANCE);
                    return;
                } catch (Throwable th) {
                    // A failure while starting is reported to this coroutine as a failed result
                    // and then rethrown to the caller.
                    resumeWith(new FailureResult(th));
                    throw th;
                }
            case 1:
                return;
            case 2:
                block.getClass();
                CommonUtils.unwrapIntercepted(CommonUtils.createCoroutine(receiver, this, block)).resumeWith(Unit.INSTANCE);
                return;
            case 3: {
                Object coroutineMarkers;
                try {
                    CoroutineStateOps coroutineStateOps = this.coroutineContext;
                    // The block runs directly on the caller's thread with this context's thread
                    // state installed; the finally restores the previous state even when the block
                    // throws.
                    Object updateThreadContext = ThreadContextUtils.updateThreadContext(coroutineStateOps, null);
                    try {
                        if (!(block instanceof BaseSuspendLambda)) {
                            coroutineMarkers = CommonUtils.runBlockUndispatched(block, receiver, this);
                        } else {
                            WorkNameTracker.track(2, block);
                            coroutineMarkers = block.invoke(receiver, this);
                        }
                    } finally {
                        ThreadContextUtils.restoreThreadContext(coroutineStateOps, updateThreadContext);
                    }
                } catch (Throwable th2) {
                    // Unlike case 0, a throw here is only recorded as a failure and is not
                    // rethrown.
                    resumeWith(new FailureResult(th2));
                    return;
                }
                // A suspended block completes this coroutine later through its continuation, which
                // is this object; any other return value completes it at once.
                if (coroutineMarkers != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(coroutineMarkers);
                }
                return;
            }
            default:
                ErrorHandler.unreachable();
                return;
        }
    }
}
