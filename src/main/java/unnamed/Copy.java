package unnamed;

import java.util.List;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: Back (its first
 * callback); what its second callback and its one-value callback (made with a coroutine scope and
 * the context) open, no file names.
 */
public final class Copy {
    private Copy() {
    }

    public static void show(NavAction onBack, NavAction second, NavResultAction onResult, Composer composer, int changed) {
        composer.startRestartGroup(1024);
        RouteScreen.show(composer, "Copy", onBack, List.of(), null);
        composer.endRestartGroup();
    }
}
