package unnamed;

/** A profile's network screen in the nav host (ComposableSwitchLambda): ProfileHelpers.proxyScreen. */
public final class ProfileSummaryScreen {
    private ProfileSummaryScreen() {
    }

    public static void show(long profileId, NavAction onNavigateUp, NavAction onManageProxies, Composer composer, int changed) {
        ProfileHelpers.proxyScreen(profileId, (kk1) onNavigateUp, (kk1) onManageProxies, (sl1) composer, changed);
    }
}
