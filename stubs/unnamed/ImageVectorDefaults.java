// Stand-in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero) under the name the code uses.
package unnamed;

public final class ImageVectorDefaults {
    public static final int defaultFillType = 0;

    private ImageVectorDefaults() {
    }
}
