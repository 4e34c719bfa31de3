// Adapter: a coroutine context element (kotlinx.coroutines' SupervisorJob) under the name the code uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeContext {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }
}
