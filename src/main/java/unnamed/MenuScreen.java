package unnamed;

import java.util.List;

/**
 * A screen of the nav host (ComposableSwitchLambda) that exists nowhere else. Its seven callbacks
 * open what no file names, so it shows its title; the device's back leaves it.
 */
public final class MenuScreen {
    private MenuScreen() {
    }

    public static void show(NavAction first, NavAction second, NavAction third, NavAction fourth, NavAction fifth,
                            NavAction sixth, NavAction seventh, Composer composer, int changed) {
        composer.startRestartGroup(1022);
        RouteScreen.show(composer, "Menu", null, List.of(), null);
        composer.endRestartGroup();
    }
}
