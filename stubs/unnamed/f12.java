// Adapter: Kotlin's Intrinsics.areEqual and Intrinsics.compare under the short name the code uses; stand-in for the app's text button, Material's Button and Compose's materializeModifier.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class f12 {
    private f12() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int r(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The app's text button: the text on a button that runs onClick (the colours and shape are not shown). */
    public static void h(String text, kk1 onClick, jp2 modifier, boolean loading, float a, float b, float c, Object d, Object e, Object f,
                         sl1 composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier == null ? Modifier.EMPTY : modifier, true, (kotlin.jvm.functions.Function3) (row, c2, f2) -> {
            ViewNodes.text(composer, text, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Material's Button(onClick, modifier, enabled, ...) { content }; bit 4 of defaults leaves it enabled. */
    public static void d(kk1 onClick, jp2 modifier, boolean enabled, float a, float b, float c, Object colors, Object border,
                         Object contentPadding, kotlin.jvm.functions.Function3 content, sl1 composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier == null ? Modifier.EMPTY : modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** materializeModifier: the stand-in's modifiers need no materializing. */
    public static jp2 H(sl1 composer, jp2 modifier) {
        return modifier;
    }
}
