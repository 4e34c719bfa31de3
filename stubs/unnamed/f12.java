// Adapter: Kotlin's Intrinsics.areEqual and Intrinsics.compare under the short name the code uses; stand-in for Material's Button, the app's text button and Compose's materializeModifier.
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class f12 {
    private f12() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int r(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * The app's text button: the text on a button that runs onClick (the colours and shape are not
     * shown), enabled as given unless bit 3 of defaults leaves it at true.
     */
    public static void h(String text, Function0 onClick, jp2 modifier, boolean enabled, float a, float b, float c, Object d, Object e, Object f,
                         sl1 composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier == null ? Modifier.EMPTY : modifier, (defaults & 8) != 0 || enabled, (kotlin.jvm.functions.Function3) (row, c2, f2) -> {
            ViewNodes.text(composer, text, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Material's Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content): enabled as given unless bit 2 of defaults leaves it at true.
     */
    public static void d(Function0 onClick, jp2 modifier, boolean enabled, float a, float b, float c, Object d, Object e, Object f,
                         Object content, sl1 composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier == null ? Modifier.EMPTY : modifier, (defaults & 4) != 0 || enabled,
                (kotlin.jvm.functions.Function3) content);
    }

    /** materializeModifier: the stand-in's modifiers need no materializing. */
    public static jp2 H(sl1 composer, jp2 modifier) {
        return modifier;
    }
}
