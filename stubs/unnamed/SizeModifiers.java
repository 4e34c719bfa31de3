// Stand-in for Compose's size modifiers (fillMaxWidth) under the name the code uses (also fillMaxSize, fillMaxWidth by that name, heightIn and height).
package unnamed;

public final class SizeModifiers {
    /** fillMaxSize(). */
    public static final Modifier fillMaxSize = Modifier.EMPTY.fill(true, true);

    private SizeModifiers() {
    }

    /** c under the second name the code uses. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return c(modifier, fraction);
    }

    /** fillMaxWidth(fraction); the fraction is not kept. */
    public static Modifier c(Modifier modifier, float fraction) {
        return modifier.fill(true, false);
    }

    /** heightIn(min, max); a plain view's height follows its content, so neither bound is kept. */
    public static Modifier heightAtLeastDefault(Modifier modifier, float min, float max, int mask) {
        return modifier;
    }

    /** height(height). */
    public static Modifier height(Modifier modifier, float height) {
        return modifier.size(Float.NaN, height);
    }

    /** fillMaxWidth(fraction) under the second name the code uses. */
    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return UiModifier.of(c(modifier, fraction));
    }
}
