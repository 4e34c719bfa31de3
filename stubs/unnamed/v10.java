// Adapter: Kotlin's listOf(vararg) and List.lastIndex under the name the code uses; Kotlin's throwIndexOverflow; stand-in for Compose's verticalScroll, horizontalScroll (no scrolling), rememberScrollState and currentCompositeKeyHash.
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

    /** verticalScroll (see ScrollHelpers). */
    public static jp2 P(jp2 modifier, Object scrollState, boolean enabled) {
        return new jp2(ScrollHelpers.verticalScroll(modifier, scrollState, enabled));
    }

    /** horizontalScroll: the stand-in's rows show all their content. */
    public static jp2 C(jp2 modifier, Object scrollState) {
        return modifier;
    }

    /** currentCompositeKeyHash */
    public static long A(sl1 composer) {
        return composer.getCompoundKeyHash();
    }

    /** Kotlin's throwIndexOverflow */
    public static void R() {
        CollectionsKt.throwIndexOverflow();
    }

    /** rememberScrollState: the column's view keeps the position (see P). */
    public static Object O(sl1 composer) {
        return null;
    }
}
