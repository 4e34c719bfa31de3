// Stand-in for activity-compose's ManagedActivityResultLauncher: launches through an ActivityResultLauncher registered on the activity's ActivityResultRegistry.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

public final class LazyRef {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public LazyRef(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
