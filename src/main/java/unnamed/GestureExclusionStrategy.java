/*
 * Excludes the whole view area from system gestures.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class GestureExclusionStrategy extends ExclusionStrategyBase {
    public GestureExclusionStrategy(int direction) {
        super(direction);
    }

    @Override
    public final void applyToView(TargetView view, int width, int height) {
        // The single rectangle covers the full size, for example (0, 0, 1080, 200) for a 1080 by
        // 200 view.
        Rect[] rect = new Rect[]{new Rect(0, 0, width, height)};
        List exclusionRects = CollectionHelpers.asList(rect);
        view.setSystemGestureExclusionRects(exclusionRects);
    }
}
