// Adapter: Kotlin's listOf(vararg) and throwCountOverflow() under the name the code uses.
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
