// Adapter: kotlinx.coroutines' withContext and launch, and Compose's Color(argb), under the name the code uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class z10 {
    private z10() {
    }

    public static Object M(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    /** Color(argb): an sRGB colour packed as Compose packs it (the ARGB in the high 32 bits). */
    public static long f(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** launch(context, start, block) on scope, with the defaults mask. */
    public static kotlinx.coroutines.Job C(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
                                           Function2 block, int defaults) {
        return ContextBuilders.launch(scope, context, start, block, defaults);
    }
}
