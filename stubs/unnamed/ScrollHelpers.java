// Stand-in for Compose's verticalScroll and rememberScrollState (no scrolling here), and adapter for Kotlin's listOf(vararg), under the names the code uses.
package unnamed;

import java.util.List;

public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** verticalScroll: the stand-in's columns show all their content and keep no scroll position. */
    public static Modifier verticalScroll(Modifier modifier, Object state, boolean enabled) {
        return modifier;
    }

    public static Object rememberScrollState(Composer composer) {
        return "scroll";
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
