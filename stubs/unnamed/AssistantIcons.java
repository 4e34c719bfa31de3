// Adapter: CoroutineContext.plus and kotlin.io.CloseableKt.closeFinally under the names the code uses.
package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;

public final class AssistantIcons {
    private AssistantIcons() {
    }

    public static CoroutineContext plus(ScopeContext first, CoroutineContext second) {
        return first.context.plus(second);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    private static IconVector apps;

    public static IconVector appsIcon() {
        if (apps == null) {
            apps = IconVector.named("Apps");
        }
        return apps;
    }
}
