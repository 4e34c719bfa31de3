// Adapter: Kotlin's Intrinsics.areEqual under the short name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class f12 {
    private f12() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
