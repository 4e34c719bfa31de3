// Stand-in for Compose's ImageVector.Builder under the name the code uses, handing on to the stand-in's VectorBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class yw1 {
    private final VectorBuilder builder;

    public yw1(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        builder = new VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaultsMask);
    }

    /** addPath: the nodes are the stand-in's commands, or the path nodes k63, j63, r63, g63. */
    public static void a(yw1 builder, List nodes, int fillType, ad4 fill, float fillAlpha, ad4 stroke, float strokeAlpha,
                         float strokeWidth, int strokeCap, float strokeMiter) {
        List<IconPathBuilder.Command> commands = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof k63) {
                commands.add(((k63) node).command);
            } else if (node instanceof j63) {
                commands.add(((j63) node).command);
            } else if (node instanceof r63) {
                commands.add(((r63) node).command);
            } else if (node instanceof g63) {
                commands.add(((g63) node).command);
            } else {
                commands.add((IconPathBuilder.Command) node);
            }
        }
        VectorBuilder.addPath(builder.builder, commands, fillType, fill == null ? null : fill.brush(), fillAlpha,
                stroke == null ? null : stroke.brush(), strokeAlpha, strokeWidth, strokeCap, strokeMiter);
    }

    public zw1 b() {
        return new zw1(builder.build());
    }
}
