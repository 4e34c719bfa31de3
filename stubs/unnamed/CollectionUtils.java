// Adapter: kotlin.collections.CollectionsKt (toCollection) under the name the code uses.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T, C extends Collection<? super T>> C addAllTo(Iterable<? extends T> source, C destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
