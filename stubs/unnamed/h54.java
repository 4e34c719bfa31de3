// Stand-in for Compose's SplineBasedFloatDecayAnimationSpec: Android's fling spline at a density.
package unnamed;

import androidx.compose.ui.unit.Density;

public final class h54 {
    public final Density density;

    public h54(Density density) {
        this.density = density;
    }
}
