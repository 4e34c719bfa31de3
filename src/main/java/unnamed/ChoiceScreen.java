package unnamed;

import java.util.List;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: Back (its first
 * callback); what its one-value callback opens, no file names.
 */
public final class ChoiceScreen {
    private ChoiceScreen() {
    }

    public static void show(int changed, NavAction onBack, NavResultAction onChoice, Composer composer) {
        composer.startRestartGroup(1025);
        RouteScreen.show(composer, "Choice", onBack, List.of(), null);
        composer.endRestartGroup();
    }
}
