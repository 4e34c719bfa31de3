// Adapter: kotlinx.coroutines' Dispatchers.Main under the name the code uses.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class UiDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private UiDispatcher() {
    }
}
