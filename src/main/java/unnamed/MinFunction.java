/*
 * A shared function object standing for ClickableModifier.min on two ints. Both arguments are
 * narrowed with intValue, so a Long or Double is truncated before the smaller value is boxed and
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends ll1 implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, ClickableModifier.class, "min", "min(II)I", 1);

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
