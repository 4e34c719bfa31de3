// Adapter: kotlinx.coroutines' Executor.asCoroutineDispatcher (ExecutorsKt.from) under the short name the code uses.
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class os {
    private os() {
    }

    public static CoroutineDispatcher b(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
