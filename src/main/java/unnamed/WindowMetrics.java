/*
 * Value holder for window bounds and a density factor, with equality and hashing on both. Bounds
 * are kept as a RectBounds, built from an android Rect by the second constructor, and handed back
 * as a new Rect by getBounds.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final RectBounds bounds;
    public final float density;

    public WindowMetrics(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        RectBounds rectBounds = this.bounds;
        // A new Rect on every call, so a caller may change it without affecting this object.
        return new Rect(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        Class cls = p0 != null ? p0.getClass() : null;
        // Requires the exact class; a null argument gives a null class and returns false.
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) p0;
        // Density is compared with ==, so two NaN densities never compare equal.
        return Intrinsics.areEqual(this.bounds, windowMetrics.bounds) && this.density == windowMetrics.density;
    }

    @Override
    public final int hashCode() {
        // 31 times the bounds hash plus the density hash.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendFloatThenChar(new StringBuilder("WindowMetrics(_bounds=").append(this.bounds).append(", density="), this.density, ')');
    }

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = new RectBounds(bounds);
        this.density = density;
    }
}
