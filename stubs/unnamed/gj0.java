// Adapter: Compose's LocalDensity under the name the code uses.
package unnamed;

public final class gj0 {
    public static final Object h = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private gj0() {
    }
}
