// Stand-in for Compose's verticalScroll and rememberScrollState (the column's view keeps the position), and adapter for Kotlin's listOf(vararg), under the names the code uses.
package unnamed;

import java.util.List;

public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** verticalScroll: the column scrolls (the scroll position is the view's own). */
    public static Modifier verticalScroll(Modifier modifier, Object state, boolean enabled) {
        return enabled ? modifier.verticalScroll() : modifier;
    }

    public static Object rememberScrollState(Composer composer) {
        return "scroll";
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
