package unnamed;

import java.util.List;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: the app it was
 * opened for ("" when none) and Back (its first callback); what its other callbacks open, no file
 * names.
 */
public final class AppEditScreen {
    private AppEditScreen() {
    }

    public static void show(String appId, NavAction onBack, NavResultAction firstResult, NavResultAction secondResult,
                            NavAction second, NavResultAction thirdResult, Composer composer, int changed) {
        composer.startRestartGroup(1027);
        RouteScreen.show(composer, "Edit app", onBack, List.of(appId), null);
        composer.endRestartGroup();
    }
}
