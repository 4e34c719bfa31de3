// Adapter: kotlinx.coroutines' Dispatchers.IO under the name the code uses.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class au0 {
    public static final CoroutineDispatcher i = Dispatchers.getIO();

    private au0() {
    }
}
