// Stand-in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }

    /** The same default fill type, under the second name the code uses. */
    public static final int fillType = 0;
}
