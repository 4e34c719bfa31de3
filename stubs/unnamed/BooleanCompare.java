// Adapter: Kotlin's Intrinsics.areEqual under the name the code uses; stand-in for Compose's materializeModifier and Material's Button(onClick, modifier, ..., content) under the names the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanCompare {
    private BooleanCompare() {
    }

    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return modifier;
    }

    /** Button(onClick, modifier, enabled, ..., content): content is a composable lambda of (row scope, composer, flags). */
    public static void contentButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, float elevation,
            float pressedElevation, float disabledElevation, Object colors, Object border, Object contentPadding, Object content,
            Composer composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, (kotlin.jvm.functions.Function3) content);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
