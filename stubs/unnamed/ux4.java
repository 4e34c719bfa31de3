// Stand-in for Compose's VectorKt.DefaultFillType under the name the code uses.
package unnamed;

public final class ux4 {
    public static final int a = VectorDefaults.defaultFillType;

    private ux4() {
    }
}
