package unnamed;

import java.util.List;

/**
 * A profile's clear/erase screen in the nav host (ComposableSwitchLambda): the profile and Back.
 * To call the clear/erase composable of ProfileHelpers.java (H-prof) once that file is in the build.
 */
public final class Clear {
    private Clear() {
    }

    public static void show(long profileId, NavAction onBack, NavResultAction onDone, Composer composer, int changed) {
        composer.startRestartGroup(1032);
        RouteScreen.show(composer, "Clear profile", onBack, List.of("Profile " + profileId), null);
        composer.endRestartGroup();
    }
}
