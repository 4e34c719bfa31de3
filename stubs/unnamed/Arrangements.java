// Stand-in for Compose's Arrangement.Top, Arrangement.Start and Arrangement.Center (no space between children, in dp) under the name the code uses.
package unnamed;

public final class Arrangements {
    public static final Float columnArrangement = 0.0F;
    public static final Float rowArrangement = 0.0F;
    /** Arrangement.Top under the third name the code uses. */
    public static final Float top = 0.0F;

    /** Arrangement.Start under the third name the code uses. */
    public static final Float start = 0.0F;
    /** Arrangement.Center: no space between children; a column wraps its content, so nothing is left to centre in. */
    public static final Float center = 0.0F;
    /** Arrangement.Top, Arrangement.Start and Arrangement.SpaceBetween under the fourth names and types the code uses. */
    public static final VerticalArrangement TOP = new VerticalArrangement(0.0F);
    public static final HorizontalArrangement START = new HorizontalArrangement(0.0F);
    public static final EdgeArrangement SPACE_BETWEEN = new EdgeArrangement();

    private Arrangements() {
    }
}
