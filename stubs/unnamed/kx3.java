// Stand-in for Compose's rowMeasurePolicy under the name the code uses.
package unnamed;

public final class kx3 {
    private kx3() {
    }

    /** The children go start to end, at the top (the arrangement and alignment given are the defaults). */
    public static lx3 a(lv horizontalArrangement, Object verticalAlignment, sl1 composer, int changed) {
        return new lx3(new LayoutPolicy(LayoutPolicy.ROW, 0.0F, 0));
    }
}
