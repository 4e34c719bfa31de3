// Adapter: kotlin.collections.CollectionsKt (throwIndexOverflow) and ArraysKt (asList) under the name the code uses.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
