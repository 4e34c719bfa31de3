// Adapter: kotlin.collections' collectionSizeOrDefault under the name the code uses.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizeKt {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
