// Stand-in for Material3's SnackbarHostState: shows one message at a time; the message stays shown until the next one replaces it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class RequestQueue {
    /** The messages shown so far, oldest first; the last one is on screen. */
    public final List<String> shown = new ArrayList<>();

    /**
     * Shows [message] (the second argument is the action, none here) and returns once it is on
     * screen. The continuation is typed Object so that Kotlin frames can hand theirs on.
     */
    public synchronized Object enqueue(String message, Object action, Object continuation) {
        shown.add(message);
        return Unit.INSTANCE;
    }
}
