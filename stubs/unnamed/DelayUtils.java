// Adapter: kotlinx.coroutines' SupervisorJob() under the name the code uses.
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class DelayUtils {
    private DelayUtils() {
    }

    public static ScopeContext getScopeContext() {
        return new ScopeContext(SupervisorKt.SupervisorJob(null));
    }
}
