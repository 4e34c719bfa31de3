// Adapter: Kotlin's Array.asList under the name the code uses.
package unnamed;

import java.util.List;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
