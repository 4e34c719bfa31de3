package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: the app it was
 * opened for ("" when none) and Back (its first callback); what its other callbacks open, no file
 * names.
 */
public final class AppEditScreen {
    private AppEditScreen() {
    }

    public static void show(String appId, Function0 onBack, Function1 firstResult, Function1 secondResult,
                            Function0 second, Function1 thirdResult, Composer composer, int changed) {
        composer.startRestartGroup(1027);
        RouteScreen.show(composer, "Edit app", onBack, List.of(appId), null);
        composer.endRestartGroup();
    }
}
