// Adapter: kotlin.collections.CollectionsKt (toCollection, joinToString, toMutableList) under the name the code uses.
package unnamed;

import java.util.ArrayList;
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

    /** joinToString with the separator and transform given, the other arguments left at their defaults. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", transform);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toMutableList of a collection: a new ArrayList holding its elements. */
    public static ArrayList mutableCopy(Collection collection) {
        return new ArrayList(collection);
    }
}
