// Stand-in for Compose's ImageVector under the name the code uses (an IconVector).
package unnamed;

import java.util.List;

public final class zw1 extends IconVector {
    /** A library icon that the stand-in knows by name only: it draws nothing. */
    public zw1(String name) {
        super(name, 24.0F, 24.0F, List.of());
    }

    /** The icon a builder built. */
    public zw1(IconVector built) {
        super(built.name, built.viewportWidth, built.viewportHeight, built.paths);
    }
}
