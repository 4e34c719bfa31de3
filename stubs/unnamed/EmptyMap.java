// Adapter: Kotlin's empty map (kotlin.collections.EmptyMap) under the name the code uses.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
