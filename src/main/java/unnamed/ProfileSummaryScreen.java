package unnamed;

import java.util.List;

/**
 * A profile's network screen in the nav host (ComposableSwitchLambda): the profile and Back.
 * To call ProfileHelpers.proxyScreen(profileId, onNavigateUp, onManageProxies) once ProfileHelpers.java is in the build.
 */
public final class ProfileSummaryScreen {
    private ProfileSummaryScreen() {
    }

    public static void show(long profileId, NavAction onNavigateUp, NavAction onManageProxies, Composer composer, int changed) {
        composer.startRestartGroup(1031);
        RouteScreen.show(composer, "Profile network", onNavigateUp, List.of("Profile " + profileId), null);
        composer.endRestartGroup();
    }
}
