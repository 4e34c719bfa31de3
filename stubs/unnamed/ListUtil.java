// Adapter: kotlin.collections.CollectionsKt.listOf under the name the code uses.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T> List<T> listOfItems(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
