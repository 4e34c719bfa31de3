/*
 * Maps a lifecycle state to the event that moves upward out of that state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapper {
    public static Lifecycle.Event eventFor(Lifecycle.State stateTo) {
        stateTo.getClass();
        // CREATED gives ON_START, STARTED gives ON_RESUME and INITIALIZED gives ON_CREATE.
        // DESTROYED and RESUMED have no upward event and return null.
        switch (stateTo) {
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
                return Lifecycle.Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            default:
                return null;
        }
    }
}
