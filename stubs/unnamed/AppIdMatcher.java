// Adapter: Kotlin's Intrinsics (equality and comparison) under the name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppIdMatcher {
    private AppIdMatcher() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean listsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Compose's materializeModifier under the short name some code uses: the stand-in's modifiers need no materializing. */
    public static Modifier H(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** H under the name the screens use. */
    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return H(composer, modifier);
    }

    /** h under the name the screens use. */
    public static void actionButton(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, float elevation,
            float pressedElevation, float disabledElevation, Object colors, Object border, Object contentPadding,
            Composer composer, int changed, int defaults) {
        h(label, onClick, modifier, enabled, elevation, pressedElevation, disabledElevation, colors, border, contentPadding, composer, changed, defaults);
    }

    /**
     * A Material button showing label, under the short name some code uses. Bit 8 of defaults
     * means enabled was not given (it is then true); the colours do not show in the stand-in.
     */
    public static void h(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, float elevation,
            float pressedElevation, float disabledElevation, Object colors, Object border, Object contentPadding,
            Composer composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier, (defaults & 8) != 0 || enabled, (scope, c, flags) -> {
            ViewNodes.text((Composer) c, label, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
