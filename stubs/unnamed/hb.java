// Stand-in for Compose's Alignment interface under the name the code uses: a (the real align, whose JVM name Java cannot implement) places content of a packed size in a packed space.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface hb {
    long a(long size, long space, LayoutDirection layoutDirection);
}
