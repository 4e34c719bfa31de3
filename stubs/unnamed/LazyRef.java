// Stand-in for activity-compose's ManagedActivityResultLauncher: launches through an ActivityResultLauncher registered on the activity's ActivityResultRegistry, and unregisters it when it leaves the composition.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.RememberObserver;

public final class LazyRef implements RememberObserver {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public LazyRef(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        launcher.unregister();
    }

    @Override
    public void onAbandoned() {
        launcher.unregister();
    }
}
