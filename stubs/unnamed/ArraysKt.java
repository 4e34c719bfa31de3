// Adapter: Kotlin's collection builders and CoroutineScope(context) under the name the code uses.
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static CoroutineScope toScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
