// Adapter: kotlin.collections.ArraysKt.filterNotNull under the name the code uses.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class dw {
    private dw() {
    }

    public static List j0(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
