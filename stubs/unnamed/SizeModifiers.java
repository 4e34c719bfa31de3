// Stand-in for Compose's size modifiers (fillMaxWidth) under the name the code uses (also fillMaxSize, and fillMaxWidth by that name).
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

    /** fillMaxWidth(fraction) under the second name the code uses. */
    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return UiModifier.of(c(modifier, fraction));
    }
}
