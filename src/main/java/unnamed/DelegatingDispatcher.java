package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Single shared instance that forwards every dispatch to DispatcherHolder.defaultDispatcher.
 */
public final class DelegatingDispatcher extends BaseDispatcher {
    
    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();
    
    public static final CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;

    @Override
    public final void dispatch(CoroutineStateOps context, Runnable block) {
        context.getClass();
        block.getClass();
        dispatcher.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineStateOps context) {
        // Always reports dispatch as needed; the getClass calls only force null checks.
        context.getClass();
        dispatcher.getClass();
        return true;
    }
}
