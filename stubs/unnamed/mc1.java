// Stand-in for Compose helpers under the name the code uses: a row or column child's parent data and weight, TextRange(start, end), rememberSaveable, and the Switch composable.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class mc1 {
    private mc1() {
    }

    /** rowColumnParentData */
    public static jx3 G(um2 measurable) {
        Object data = measurable.getParentData();
        return data instanceof jx3 ? (jx3) data : null;
    }

    /** weight: 0 without parent data */
    public static float K(jx3 parentData) {
        return parentData != null ? parentData.a : 0.0f;
    }

    /** TextRange(start, end) packed as start in the high word and end in the low word. */
    public static long h(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** rememberSaveable(inputs, init): what init gives, kept while the inputs stay equal (nothing outlives the process here). */
    public static Object W(Object[] inputs, Function0 init, sl1 composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors): shown by the stand-in's switch; bit 16 of defaults leaves enabled at its default, true. */
    public static void g(boolean checked, Function1 onCheckedChange, Modifier modifier, dj4 colors, boolean enabled, sl1 composer, int changed, int defaults) {
        ViewNodes.switchToggle(composer, checked, onCheckedChange, modifier, (defaults & 16) != 0 || enabled);
    }
}
