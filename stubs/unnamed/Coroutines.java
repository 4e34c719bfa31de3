// Adapter: kotlin.collections.MapsKt (mapCapacity, putAll of pairs); stand-in: Compose's collectAsState, under the name the code uses.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class Coroutines {
    private Coroutines() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void addAllEntries(Map map, CountryEntry[] pairs) {
        for (CountryEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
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
