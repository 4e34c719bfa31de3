// Stand-in for Compose's materializeModifier, Material's Button and AndroidView, under the names the code uses (BooleanCompare has them).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class UiKit {
    private UiKit() {
    }

    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return UiModifier.of(modifier);
    }

    /** Button(onClick, modifier, enabled, ...) { content }; bit 4 of defaults leaves it enabled. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, float a, float b, float c, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        BooleanCompare.contentButton(onClick, modifier, enabled, a, b, c, colors, border, contentPadding, content, composer,
                changed, defaults);
    }

    /** AndroidView(factory, modifier, onReset, update): the view the factory makes, kept while its position stays. */
    public static void androidView(Function1 factory, Modifier modifier, Function1 onReset, Function1 update, Composer composer,
            int changed, int defaults) {
        BooleanCompare.embeddedView(factory, modifier, update, composer, changed, defaults);
    }
}
