package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: its one callback is
 * its back, so it shows its title and Back.
 */
public final class NoticeScreen {
    private NoticeScreen() {
    }

    public static void show(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1006);
        RouteScreen.show(composer, "Notice", onBack, List.of(), null);
        composer.endRestartGroup();
    }
}
