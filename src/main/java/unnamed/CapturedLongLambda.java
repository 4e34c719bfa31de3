package unnamed;

/**
 * A callback of the profile location screen made for its profile (kind 1). The screen names no
 * destination for it, so calling it throws.
 */
public final class CapturedLongLambda implements NavAction, ActionCallback {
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
        throw new IllegalStateException("CapturedLongLambda kind " + this.kind + " (profile " + this.profileId + "): its screen names no destination");
    }
}
