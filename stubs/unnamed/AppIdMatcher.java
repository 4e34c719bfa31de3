// Stand-in for Compose's materializeModifier and Material's Button under the names the code uses.
package unnamed;

public final class AppIdMatcher {
    private AppIdMatcher() {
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
