// Stand-in for Compose's Alignment companion: Start (c) and End (d) as horizontal alignments.
package unnamed;

public final class pv implements ov {
    public static final pv c = new pv(-1.0f);
    public static final pv d = new pv(1.0f);

    /** Where the content goes across the width: -1 start, 1 end. */
    public final float bias;

    private pv(float bias) {
        this.bias = bias;
    }
}
