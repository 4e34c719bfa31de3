// Stand-in for Material3's SnackbarHostState under the name the code uses (PendingRequests and RequestQueue are too); the message on screen is a snapshot state, so a host showing it composes again when it changes.
package unnamed;

public class SnackbarState extends PendingRequests {
    private final MutableValue<String> current = new MutableValue<>(null);

    @Override
    public synchronized Object enqueue(String message, Object action, Object continuation) {
        Object result = super.enqueue(message, action, continuation);
        current.setValue(message);
        return result;
    }

    /** The message on screen, or null before the first. */
    public String current() {
        return current.getValue();
    }
}
