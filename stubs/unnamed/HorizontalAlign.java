// Stand-in for Compose's Alignment values under the name the code uses: the Android Gravity they stand for.
package unnamed;

public final class HorizontalAlign {
    public final int gravity;

    public HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }

    /** The gravity an alignment stands for, as the layout stand-ins read it (an Integer). */
    static Object gravityOf(Object alignment) {
        return alignment instanceof HorizontalAlign ? Integer.valueOf(((HorizontalAlign) alignment).gravity) : alignment;
    }
}
