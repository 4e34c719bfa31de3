// Adapter: kotlin.collections.CollectionsKt under the short name the code uses.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class fd0 {
    private fd0() {}

    /** filterNotNull. */
    public static <T> List<T> e0(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** takeLast. */
    public static <T> List<T> z0(List<? extends T> items, int n) {
        return CollectionsKt.takeLast(items, n);
    }
}
