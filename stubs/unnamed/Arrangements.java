// Stand-in for Compose's Arrangement.Top and Arrangement.Start (no space between children, in dp) under the name the code uses.
package unnamed;

public final class Arrangements {
    public static final Float columnArrangement = 0.0F;
    public static final Float rowArrangement = 0.0F;
    /** Arrangement.Top under the third name the code uses. */
    public static final Float top = 0.0F;

    private Arrangements() {
    }
}
