// Stand-in for Material's TopAppBar with a text title (title, navigation icon, actions) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HelpOutlineIconCache {
    private HelpOutlineIconCache() {
    }

    /** defaults: bit 6 leaves out the navigation icon, bit 7 the actions. */
    public static void showItem(String title, Object modifier, long containerColor, long contentColor, Object colors, long titleColor,
                                Object navigationIcon, Object actions, boolean centered, float f1, float f2, float f3, Object scrollBehavior,
                                Composer composer, int changed, int defaults) {
        ViewNodes.topBar(composer, null, (c, f) -> {
            ViewNodes.text(composer, title, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        }, (defaults & 64) != 0 ? null : (Function2) navigationIcon, (defaults & 128) != 0 ? null : (Function3) actions);
    }
}
