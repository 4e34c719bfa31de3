package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: its one callback is
 * its back, so it shows its title and Back.
 */
public final class InfoScreen {
    private InfoScreen() {
    }

    public static void show(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1001);
        RouteScreen.show(composer, "Info", onBack, List.of(), null);
        composer.endRestartGroup();
    }
}
