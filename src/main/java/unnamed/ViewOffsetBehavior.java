package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

/**
 * Lays out its view normally, then records the resulting top and left for the offset helper.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public vk0 viewOffsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Layout must run first so that getTop and getLeft reflect the new position before they
        // are recorded.
        r(coordinatorLayout, view, i);
        if (this.viewOffsetHelper == null) {
            // The helper is created once and bound to the first view passed in. Later calls reuse
            // it.
            this.viewOffsetHelper = new vk0(view);
        }
        // Record the laid-out position, then shift the view back onto it.
        vk0 helper = this.viewOffsetHelper;
        View view2 = (View) helper.i;
        helper.b = view2.getTop();
        helper.c = view2.getLeft();
        vk0 helper2 = this.viewOffsetHelper;
        View view3 = (View) helper2.i;
        // With top just recorded, this delta is always 0 here.
        int top = 0 - (view3.getTop() - helper2.b);
        view3.offsetTopAndBottom(top);
        view3.offsetLeftAndRight(0 - (view3.getLeft() - helper2.c));
        return true;
    }

    /**
     * Layout hook for subclasses. By default it delegates to the parent's q.
     */
    public void r(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }
}
