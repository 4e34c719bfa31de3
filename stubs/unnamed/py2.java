// Adapter: kotlinx.coroutines' Dispatchers.IO under the name the code uses.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class py2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private py2() {
    }
}
