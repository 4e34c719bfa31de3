package unnamed;

import kotlin.jvm.functions.Function0;

/** A profile's network screen in the nav host (ComposableSwitchLambda): ProfileHelpers.proxyScreen. */
public final class ProfileSummaryScreen {
    private ProfileSummaryScreen() {
    }

    public static void show(long profileId, Function0 onNavigateUp, Function0 onManageProxies, Composer composer, int changed) {
        ProfileHelpers.proxyScreen(profileId, onNavigateUp, onManageProxies, (sl1) composer, changed);
    }
}
