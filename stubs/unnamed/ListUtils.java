// Adapter: kotlin.collections.CollectionsKt under the name the code uses.
package unnamed;

import java.util.Collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> toMutableList(Collection<T> elements) {
        return CollectionsKt.toMutableList(elements);
    }
}
