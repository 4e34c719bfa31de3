// Stand-in for Room's MultiInstanceInvalidationClient (its invalidation state is private there): the scope its invalidation callback launches in and the flow of the invalidated table names.
package unnamed;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class TrackerRegistry {
    public final CoroutineScope coroutineScope;
    public final MutableSharedFlow<Set<String>> invalidatedTables = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public TrackerRegistry(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
