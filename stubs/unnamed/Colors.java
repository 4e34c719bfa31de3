// Stand-in for Compose's Color.Black under the name the code uses.
package unnamed;

public final class Colors {
    public static final long black = ColorConstants.fill;

    private Colors() {
    }
}
