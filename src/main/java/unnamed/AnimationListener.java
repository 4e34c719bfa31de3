/*
 * Animation callbacks: subclasses must handle the end; start and cancel default to no-ops.
 */
package unnamed;

import android.view.View;

public abstract class AnimationListener {
    public abstract void onAnimationEnd(View view);

    public void onAnimationStart(View view) {
    }

    public void onAnimationCancel(View view) {
    }
}
