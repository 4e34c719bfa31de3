// Adapter: Kotlin's listOf(vararg) and List.lastIndex under the name the code uses.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v10 {
    private v10() {
    }

    public static List G(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int B(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
