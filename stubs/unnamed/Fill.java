// Stand-in for Compose's fillMaxSize, fillMaxWidth and fillMaxWidth(fraction) under the names the code uses.
package unnamed;

public final class Fill {
    private Fill() {
    }

    /** fillMaxSize(). */
    public static final UiModifier FILL_SIZE = UiModifier.of(SizeModifiers.fillMaxSize);

    /** fillMaxWidth(). */
    public static UiModifier fillWidth(Modifier modifier) {
        return UiModifier.of(SizeModifiers.fillWidth(modifier, 1.0F));
    }

    /** fillMaxWidth(fraction); the fraction is not kept. */
    public static Modifier fillWidthFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillWidth(modifier, fraction);
    }
}
