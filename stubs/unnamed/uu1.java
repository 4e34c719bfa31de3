// Adapter: Kotlin's NoWhenBranchMatchedException and null-parameter check under the name the code uses.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class uu1 {
    private uu1() {
    }

    public static void e() {
        throw new NoWhenBranchMatchedException();
    }

    public static void l(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }
}
