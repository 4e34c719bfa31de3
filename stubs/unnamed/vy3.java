// Adapter: androidx.lifecycle.SavedStateHandle under the short name the code uses.
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class vy3 {
    public final SavedStateHandle handle;

    public vy3(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** SavedStateHandle.getStateFlow(key, null): the value under key as it changes. */
    public kotlinx.coroutines.flow.StateFlow<Object> stateFlow(String key) {
        return handle.getStateFlow(key, null);
    }

    /** SavedStateHandle.set(key, value), the value first as the code passes them. */
    public void putValue(Object value, String key) {
        handle.set(key, value);
    }

    /** SavedStateHandle.remove(key): the value under key goes. */
    public Object remove(String key) {
        return handle.remove(key);
    }
}
