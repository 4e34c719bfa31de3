/*
 * Chooses the animation backend by SDK level: from API 30 it wraps the result of
 * Api30Impl.createAnimation, and below that it builds an InsetsAnimationDispatcher from the same
 * three arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorHolder {
    public AnimationImpl backend;

    public InterpolatorHolder(int types, Interpolator interpolator, long durationMillis) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.backend = new AnimationImpl30(Api30Impl.createAnimation(types, interpolator, durationMillis));
        } else {
            this.backend = new InsetsAnimationDispatcher(types, interpolator, durationMillis);
        }
    }
}
