// Stand-in for Compose's materializeModifier and Material's Button with a text label, under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiFactories {
    private UiFactories() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    public static void button(String label, Function0 onClick, Modifier modifier, boolean enabled, float elevation,
            float pressedElevation, float disabledElevation, Object colors, Object border, Object contentPadding,
            Composer composer, int changed, int defaults) {
        AppIdMatcher.h(label, onClick, modifier, enabled, elevation, pressedElevation, disabledElevation, colors, border,
                contentPadding, composer, changed, defaults);
    }
}
