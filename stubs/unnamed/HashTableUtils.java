// Adapter: androidx.collection's ScatterMap helpers (EmptyGroup, normalizeCapacity, loadedCapacity, unloadedCapacity) under the name the code uses.
package unnamed;

import androidx.collection.ScatterMapKt;

public final class HashTableUtils {
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    private HashTableUtils() {
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }
}
