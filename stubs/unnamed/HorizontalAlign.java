// Stand-in for Compose's Alignment values under the name the code uses: the Android Gravity they stand for.
package unnamed;

public final class HorizontalAlign {
    public final int gravity;

    public HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }
}
