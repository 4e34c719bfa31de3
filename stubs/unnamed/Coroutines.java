// Adapter: kotlin.collections.MapsKt (mapCapacity, putAll of pairs) under the name the code uses.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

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
}
