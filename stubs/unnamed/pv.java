// Stand-in for Compose's Alignment and Arrangement companions: Start (a, c), End (d) and SpaceBetween (f).
package unnamed;

public final class pv implements ov, dp3 {
    public static final pv a = new pv(-1.0f);
    public static final pv c = new pv(-1.0f);
    public static final pv d = new pv(1.0f);
    public static final pv f = new pv(0.0f);

    /** Where the content goes across the width: -1 start, 1 end. */
    public final float bias;

    private pv(float bias) {
        this.bias = bias;
    }
}
