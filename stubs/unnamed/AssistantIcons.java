// Adapter: CoroutineContext.plus under the name the code uses; appsIcon stands in for the library's material icon the code reaches here (known by name only).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class AssistantIcons {
    private AssistantIcons() {
    }

    private static IconVector apps;

    public static IconVector appsIcon() {
        if (apps == null) {
            apps = IconVector.named("Apps");
        }
        return apps;
    }

    public static CoroutineContext plus(ScopeContext first, CoroutineContext second) {
        return first.context.plus(second);
    }
}
