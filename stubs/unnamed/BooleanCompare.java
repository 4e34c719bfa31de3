// Adapter: Kotlin's Intrinsics.areEqual under the name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanCompare {
    private BooleanCompare() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
