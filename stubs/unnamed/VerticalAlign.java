// Stand-in for Compose's Alignment.Vertical under the name the code uses: the Android Gravity it stands for.
package unnamed;

public final class VerticalAlign {
    public final int gravity;

    public VerticalAlign(int gravity) {
        this.gravity = gravity;
    }
}
