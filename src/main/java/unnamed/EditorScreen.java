package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else. Its callbacks (two
 * taking a value, two not) open what no file names, so it shows its title; the device's back
 * leaves it.
 */
public final class EditorScreen {
    private EditorScreen() {
    }

    public static void show(Function1 firstResult, Function0 first, Function0 second, Function1 secondResult,
                            Composer composer, int changed) {
        composer.startRestartGroup(1023);
        RouteScreen.show(composer, "Editor", null, List.of(), null);
        composer.endRestartGroup();
    }
}
