// Stand-in for a compiled composable lambda, under the name the code uses: the back arrow (Icons.AutoMirrored.Filled.ArrowBack, described "Back") that the Auto Refresh Sessions top bar's back button shows.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Icons_Warning {
    public static final Function2 warning = (composer, changed) -> {
        ViewNodes.icon((Composer) composer, IconVector.named("AutoMirrored.Filled.ArrowBack"), "Back", null);
        return kotlin.Unit.INSTANCE;
    };

    private Icons_Warning() {
    }
}
