package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Screens of the nav host (ComposableSwitchLambda) that exist nowhere else, each with its back as
 * its one callback, and the coroutine scope a screen remembers (rememberCoroutineScope).
 */
public final class CommonScreens {
    private CommonScreens() {
    }

    public static void showPrimary(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1011);
        RouteScreen.show(composer, "Primary", onBack, List.of(), null);
        composer.endRestartGroup();
    }

    public static void showSecondary(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1012);
        RouteScreen.show(composer, "Secondary", onBack, List.of(), null);
        composer.endRestartGroup();
    }

    /** An app's screen: the app it was opened for and Back. */
    public static void showApp(String appId, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1013);
        RouteScreen.show(composer, "App", onBack, List.of(appId), null);
        composer.endRestartGroup();
    }

    /** rememberCoroutineScope: a scope living as long as the composition. */
    public static CoroutineScope createScope(Composer composer) {
        return AppHelpers.createCompositionScope(composer);
    }
}
