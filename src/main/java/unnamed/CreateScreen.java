package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else. Its one callback
 * takes a value and opens what no file names, so it shows its title; the device's back leaves it.
 */
public final class CreateScreen {
    private CreateScreen() {
    }

    public static void show(Function1 onCreated, Composer composer, int changed) {
        composer.startRestartGroup(1026);
        RouteScreen.show(composer, "Create", null, List.of(), null);
        composer.endRestartGroup();
    }
}
