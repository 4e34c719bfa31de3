/*
 * Coroutine dispatcher that always asks for a dispatch, giving callers one shared object to target
 * for background work.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Single shared instance that forwards every dispatch to Dispatchers.getDefault().
 */
public final class DelegatingDispatcher extends CoroutineDispatcher {
    
    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();
    
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        context.getClass();
        block.getClass();
        dispatcher.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        context.getClass();
        dispatcher.getClass();
        // Always true whatever the context, so a coroutine resumed here is queued through dispatch
        // instead of running on the caller's thread.
        return true;
    }
}
