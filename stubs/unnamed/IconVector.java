// Stand-in for Compose's ImageVector: a named vector icon made of paths, each a list of path commands.
package unnamed;

import java.util.List;

public final class IconVector {
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    /** Each path's commands (IconPathBuilder.Command), in drawing order. */
    public final List<List<IconPathBuilder.Command>> paths;

    public IconVector(String name, float viewportWidth, float viewportHeight, List<List<IconPathBuilder.Command>> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    /** An icon of the library that this stand-in knows by name only: it draws nothing. */
    public static IconVector named(String name) {
        return new IconVector(name, 24.0F, 24.0F, List.of());
    }

    @Override
    public String toString() {
        return name;
    }
}
