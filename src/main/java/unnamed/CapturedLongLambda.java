package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback of the profile location screen made for its profile (kind 1): it opens the profile's
 * daily activity simulation (profile_simulation/{profileId}).
 */
public final class CapturedLongLambda implements Function0 {
    public final AppNavigation navigation;
    public final long profileId;
    public final int kind;

    public CapturedLongLambda(AppNavigation navigation, long profileId, int kind) {
        this.navigation = navigation;
        this.profileId = profileId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("CapturedLongLambda kind " + this.kind + " (profile " + this.profileId + "): its screen names no destination");
        }
        this.navigation.navigate(SettingsContentLambda2.PROFILE_SIMULATION + this.profileId);
        return kotlin.Unit.INSTANCE;
    }
}
