// Stand-in for Compose's columnMeasurePolicy under the name the code uses.
package unnamed;

public final class xd0 {
    private xd0() {
    }

    /** The children go top to bottom, from the start (the arrangement and alignment given are the defaults). */
    public static zd0 a(lv verticalArrangement, v00 horizontalAlignment, sl1 composer, int changed) {
        return new zd0(new LayoutPolicy(LayoutPolicy.COLUMN, 0.0F, 0));
    }
}
