// Adapter: kotlin.collections.CollectionsKt (getOrNull, zipWithNext, joinToString) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class fd0 {
    private fd0() {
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
