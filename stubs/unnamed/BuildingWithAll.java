// Adapter: Kotlin's Iterable.contains under the name the code uses.
package unnamed;

public final class BuildingWithAll {
    private BuildingWithAll() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
