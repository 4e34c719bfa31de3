// Adapter: Kotlin's Intrinsics.areEqual and Intrinsics.compare under the short name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class f12 {
    private f12() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int r(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
