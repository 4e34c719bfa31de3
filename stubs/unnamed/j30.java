// Adapter: kotlinx.coroutines' delay under the name the code uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class j30 {
    private j30() {
    }

    public static Object B(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
