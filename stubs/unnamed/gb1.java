// Adapter: Navigation's navOptions { } builder (androidx.navigation.NavOptionsBuilderKt) under the short name the code uses.
package unnamed;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

public final class gb1 {
    private gb1() {
    }

    public static NavOptions S(kotlin.jvm.functions.Function1 builder) {
        return NavOptionsBuilderKt.navOptions(builder);
    }
}
