// Stand-in for Compose's ImageVector.Builder under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    private final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<List<IconPathBuilder.Command>> paths = new ArrayList<>();

    /** The tint, blend mode and mirroring are not kept: the stand-in draws in the content colour. */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                         long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Adds a filled path; fill and stroke details are not kept. */
    @SuppressWarnings("unchecked")
    public static VectorBuilder addPath(VectorBuilder builder, List nodes, int fillType, SolidBrush fill, float fillAlpha,
                                        SolidBrush stroke, float strokeAlpha, float strokeWidth, int strokeCap, float strokeMiter) {
        builder.paths.add(new ArrayList<>(nodes));
        return builder;
    }

    public IconVector build() {
        return new IconVector(name, viewportWidth, viewportHeight, paths);
    }
}
