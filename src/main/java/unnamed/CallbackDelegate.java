package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every result event to callback, which must be set before the first event arrives.
 */
public final class CallbackDelegate extends HostViewState implements NodeEventListener {
    public Function1 callback;

    @Override
    public final void onResult(NodeEvent event) {
        callback.invoke(event);
    }
}
