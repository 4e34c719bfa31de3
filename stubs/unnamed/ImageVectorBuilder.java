// Stand-in for Compose's ImageVector.Builder under the name the code uses.
package unnamed;

import java.util.List;

public final class ImageVectorBuilder {
    private final VectorBuilder builder;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        builder = new VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, defaultsMask);
    }

    /** Adds a filled path; fill and stroke details are not kept. */
    public static ImageVectorBuilder addPathNode(ImageVectorBuilder builder, List nodes, int fillType, SolidBrush fill, float fillAlpha,
            SolidBrush stroke, float strokeAlpha, float strokeWidth, int strokeCap, float strokeMiter) {
        VectorBuilder.addPath(builder.builder, nodes, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeMiter);
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(builder.build());
    }
}
