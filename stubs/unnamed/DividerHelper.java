// Stand-in for Material's IconButton(onClick, modifier, enabled ...) { content } under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DividerHelper {
    private DividerHelper() {
    }

    /** defaults: bit 1 leaves the modifier, bit 2 enabled (true) at their defaults. */
    public static void show(Function0 onClick, Object modifier, boolean enabled, boolean unused, long color, float f1, float f2, float f3,
                            Object content, Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.EMPTY : (Modifier) modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        ViewNodes.box(composer, on ? m.clickable(onClick) : m, (scope, c, f) -> {
            ViewNodes.content(composer, (Function2) content);
            return kotlin.Unit.INSTANCE;
        });
    }
}
