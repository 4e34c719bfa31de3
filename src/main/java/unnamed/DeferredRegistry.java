package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The script requests that wait for an answer from ScriptDialogActivity, by request id. The
 * activity removes an entry and completes it with the answer.
 */
public final class DeferredRegistry {
    public static final DeferredRegistry INSTANCE = new DeferredRegistry();
    public static final ConcurrentHashMap<String, DeferredValue> pending = new ConcurrentHashMap<>();

    private DeferredRegistry() {
    }
}
