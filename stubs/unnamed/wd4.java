// Stand-in for Compose's scroll friction constant (ViewConfiguration's scroll friction).
package unnamed;

public final class wd4 {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    private wd4() {
    }
}
