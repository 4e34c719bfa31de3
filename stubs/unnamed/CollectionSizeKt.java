// Adapter: Kotlin's collectionSizeOrDefault under the name the code uses.
package unnamed;

public final class CollectionSizeKt {
    private CollectionSizeKt() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
