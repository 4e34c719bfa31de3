// Stand-in for Compose's Color.Black as the packed colour the icon builders fill with, under the name the code uses.
package unnamed;

public final class Brush1 {
    public static final long defaultColor = ColorConstants.fill;

    private Brush1() {
    }
}
