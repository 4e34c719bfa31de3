// Adapter: CoroutineContext.plus and kotlin.io.CloseableKt.closeFinally under the name the code uses; appsIcon stands in for the library's material icon the code reaches here (known by name only).
package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;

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

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
