// Adapter: Kotlin's listOf(vararg), listOf(element) and throwCountOverflow() under the name the code uses; stand-in for Compose's window-insets padding, rememberScrollState and horizontalScroll.
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** WindowInsets.ime and WindowInsets.navigationBars: Robolectric's window has neither, so they pad nothing. */
    public static final Object imeInsets = "ime";
    public static final Object navigationInsets = "navigationBars";

    /** Modifier.windowInsetsPadding: no insets to pad here. */
    public static Modifier withInsets(Modifier modifier, Object insets) {
        return modifier;
    }

    /** rememberScrollState: the stand-in's rows keep no scroll position. */
    public static Object rememberScrollState(Composer composer) {
        return "scroll";
    }

    /** Modifier.horizontalScroll: the stand-in's row does not scroll. */
    public static Modifier horizontalScroll(Modifier modifier, Object state, boolean reverse) {
        return modifier;
    }
}
