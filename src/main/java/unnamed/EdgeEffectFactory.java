/*
 * Lazily creates and caches one Android EdgeEffect per side (top, bottom, start, end), each tinted
 * with the stored color and sized from the packed size value. Each getter builds its effect
 * through createEdgeEffect on first call and then returns that cached instance. The static helpers
 * report whether an effect is still animating or, on API 31 and above, still has a nonzero
 * distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;
import androidx.core.widget.EdgeEffectCompat;

public final class EdgeEffectFactory {
    public final int color;
    public final Context context;
    public EdgeEffect endEdgeEffect;
    public EdgeEffect endEdgeEffectAlt;
    public EdgeEffect bottomEdgeEffect;
    public EdgeEffect bottomEdgeEffectAlt;
    public EdgeEffect startEdgeEffect;
    public EdgeEffect startEdgeEffectAlt;
    /**
     * Packs two 32-bit ints into one long: createEdgeEffect reads the high half and the low half
     * as width and height. A value of 0 means no size has been set.
     */
    public long size;
    public EdgeEffect topEdgeEffect;
    public EdgeEffect topEdgeEffectAlt;

    public EdgeEffectFactory(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0;
    }

    /**
     * A null effect counts as not active.
     */
    public static boolean isEffectActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        boolean z = false;
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so this method always returns false there.
        if ((Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f) == 0.0f) {
            z = true;
        }
        return !z;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        // API 31 and above go through EdgeEffectCompat. Older releases use LegacyEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectCompat.create(this.context, null);
        } else {
            edgeEffect = new LegacyEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        long j = this.size;
        // With size = (1080L << 32) | 600, vertical-orientation effects get setSize(1080, 600) and
        // horizontal ones get setSize(600, 1080). A size of 0 skips setSize and keeps the default.
        if (!LongCompare.isEqual(j, 0)) {
            Orientation orientation2 = Orientation.Vertical;
            if (orientation == orientation2) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * The size is applied only on first creation, so a later change to size does not resize an
     * effect that is already cached.
     */
    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = this.topEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.topEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartEdge() {
        EdgeEffect edgeEffect = this.startEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.startEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndEdge() {
        EdgeEffect edgeEffect = this.endEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.endEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = this.bottomEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.bottomEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }
}
