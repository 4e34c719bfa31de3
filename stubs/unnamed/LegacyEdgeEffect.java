// Stand-in for Compose's glow edge effect below API 31 under the name the code uses: the platform EdgeEffect (the build runs on API 35, which never makes it).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
