/*
 * Completion handler that runs the wrapped function at most once, however many threads call
 * invokeOnce. A compare-and-set of the volatile flag from 0 to 1 lets only the first caller
 * through, and isOneShot reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends CompletionHandlerBase {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    public final Function1 handler;
    // Accessed by name through INVOKED_UPDATER.
    private volatile int _invoked$volatile;

    public InvokeOnceHandler(Function1 handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void invokeOnce(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
}
