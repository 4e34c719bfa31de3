// Adapter: Kotlin's listOf(vararg) and List.lastIndex under the name the code uses; stand-in for Compose's verticalScroll and rememberScrollState (no scrolling here).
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

    /** verticalScroll: the stand-in's columns show all their content and keep no scroll position. */
    public static jp2 P(jp2 modifier, Object scrollState, boolean enabled) {
        return modifier;
    }

    /** rememberScrollState: there is no scroll position to keep (see P). */
    public static Object O(sl1 composer) {
        return null;
    }
}
