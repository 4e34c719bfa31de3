// Stand-in for a compiled composable lambda of the library that shows its Icons.Filled.Warning icon (known here by name only), under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Icons_Warning {
    public static final Function2 warning = (composer, changed) -> {
        ViewNodes.icon((Composer) composer, IconVector.named("Filled.Warning"), null, null);
        return kotlin.Unit.INSTANCE;
    };

    private Icons_Warning() {
    }
}
