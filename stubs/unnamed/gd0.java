// Adapter: Kotlin's collectionSizeOrDefault under the name the code uses.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class gd0 {
    private gd0() {
    }

    public static int V(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
