// Stand-in for Material3's SnackbarHostState: shows one message at a time, until the next one replaces it or it is dismissed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class RequestQueue {
    /** The messages shown so far, oldest first; the last one is on screen. */
    public final List<String> shown = new ArrayList<>();
    /** The message on screen, as a snapshot state, so a snackbar host that reads it shows the next one. */
    private final MutableValue<String> current = new MutableValue<>(null);

    /**
     * Shows [message] (the second argument is the action, none here) and returns once it is on
     * screen. The continuation is typed Object so that Kotlin frames can hand theirs on.
     */
    public synchronized Object enqueue(String message, Object action, Object continuation) {
        shown.add(message);
        current.setValue(message);
        return Unit.INSTANCE;
    }

    /** Takes message off the screen while it is the one shown (what the snackbar's dismiss does). */
    public synchronized void dismiss(String message) {
        if (message.equals(current.getValue())) {
            current.setValue(null);
        }
    }

    /** The message on screen, null before the first. */
    public String current() {
        return current.getValue();
    }
}
