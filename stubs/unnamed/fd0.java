// Adapter: kotlin.collections.CollectionsKt (firstOrNull, getOrNull, zipWithNext, last, joinToString) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class fd0 {
    private fd0() {
    }

    public static Object i0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object o0(List list) {
        return CollectionsKt.last(list);
    }

    /** zipWithNext: each element paired with the one after it. */
    public static List G0(Iterable iterable) {
        List<kotlin.Pair> pairs = CollectionsKt.zipWithNext(iterable);
        List<i53> out = new ArrayList<>(pairs.size());
        for (kotlin.Pair pair : pairs) {
            out.add(new i53(pair.getFirst(), pair.getSecond()));
        }
        return out;
    }

    /** filterNotNull. */
    public static <T> List<T> e0(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** takeLast. */
    public static <T> List<T> z0(List<? extends T> items, int n) {
        return CollectionsKt.takeLast(items, n);
    }

    /** joinToString(separator, prefix, postfix, limit, truncated, transform) with the defaults mask. */
    public static String n0(Iterable items, String separator, String prefix, String postfix, Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", null);
    }

    /** getOrNull(index). */
    public static Object j0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
