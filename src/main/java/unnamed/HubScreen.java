package unnamed;

import java.util.List;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else. Its eight callbacks
 * open what no file names, so it shows its title; the device's back leaves it.
 */
public final class HubScreen {
    private HubScreen() {
    }

    public static void show(NavAction first, NavAction second, NavAction third, NavAction fourth, NavAction fifth,
                            NavAction sixth, NavAction seventh, NavAction eighth, Composer composer, int changed) {
        composer.startRestartGroup(1021);
        RouteScreen.show(composer, "Hub", null, List.of(), null);
        composer.endRestartGroup();
    }
}
