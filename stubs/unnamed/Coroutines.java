// Stand-in for Compose's collectAsState under the name the code uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class Coroutines {
    private Coroutines() {
    }

    /** A state holding the latest value of flow, initial until the first arrives. */
    public static ReadOnlyState collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new MutableValue(initial);
            composer.updateRememberedValue(state);
        }
        ComposeEffects.collectInto(composer, flow, context, (MutableValue) state);
        return (ReadOnlyState) state;
    }
}
