package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else: Back (its first
 * callback); what its second callback and its one-value callback (made with a coroutine scope and
 * the context) open, no file names.
 */
public final class Copy {
    private Copy() {
    }

    public static void show(Function0 onBack, Function0 second, Function1 onResult, Composer composer, int changed) {
        composer.startRestartGroup(1024);
        RouteScreen.show(composer, "Copy", onBack, List.of(), null);
        composer.endRestartGroup();
    }
}
