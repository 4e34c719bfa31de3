// Adapter: kotlin.io.CloseableKt (closeFinally) under the name the code uses.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class AssistantIcons {
    private AssistantIcons() {
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
