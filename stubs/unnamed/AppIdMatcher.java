// Adapter: kotlin.jvm.internal.Intrinsics (areEqual) under the name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppIdMatcher {
    private AppIdMatcher() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean listsEqual(java.util.List first, java.util.List second) {
        return Intrinsics.areEqual(first, second);
    }
}
