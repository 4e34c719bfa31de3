// Adapter: CoroutineContext.plus under the name the code uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class AssistantIcons {
    private AssistantIcons() {
    }

    public static CoroutineContext plus(ScopeContext first, CoroutineContext second) {
        return first.context.plus(second);
    }
}
