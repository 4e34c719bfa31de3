package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: Back (its first
 * callback); what its one-value callback opens, no file names.
 */
public final class ChoiceScreen {
    private ChoiceScreen() {
    }

    public static void show(int changed, Function0 onBack, Function1 onChoice, Composer composer) {
        composer.startRestartGroup(1025);
        RouteScreen.show(composer, "Choice", onBack, List.of(), null);
        composer.endRestartGroup();
    }
}
