// Stand-in for the view type that GestureExclusionStrategy.applyToView takes, named nowhere else: the method it calls.
package unnamed;

import android.graphics.Rect;

import java.util.List;

public interface TargetView {
    void setSystemGestureExclusionRects(List<Rect> rects);
}
