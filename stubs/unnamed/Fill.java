// Stand-in for Compose's fillMaxWidth(fraction) under the name the code uses.
package unnamed;

public final class Fill {
    private Fill() {
    }

    /** fillMaxWidth(fraction); the fraction is not kept. */
    public static Modifier fillWidthFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillWidth(modifier, fraction);
    }
}
