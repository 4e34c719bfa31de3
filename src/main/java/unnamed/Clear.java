package unnamed;

import java.util.List;

/**
 * A profile's clear/erase screen in the nav host (ComposableSwitchLambda): the profile and Back.
 * The first commit holds no clear/erase code for a profile (nor does ProfileHelpers.java), so
 * onDone is never called.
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
