// Adapter: androidx.core's EdgeEffectCompat (create, getDistance) under the names the code uses.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        return EdgeEffectCompat.create(context, null);
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }
}
