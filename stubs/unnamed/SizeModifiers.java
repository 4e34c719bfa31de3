// Stand-in for Compose's size modifiers (fillMaxWidth) under the name the code uses.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** fillMaxWidth(fraction); the fraction is not kept. */
    public static Modifier c(Modifier modifier, float fraction) {
        return modifier.fill(true, false);
    }

    /** fillMaxWidth(fraction) under the second name the code uses. */
    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return new Modifier2(c(modifier, fraction).elements);
    }

    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return UiModifier.of(c(modifier, fraction));
    }
}
