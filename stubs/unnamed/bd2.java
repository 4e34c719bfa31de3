// Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope: the lifecycle the start/stop effect watches.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class bd2 {
    public final Lifecycle lifecycle;

    public bd2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
