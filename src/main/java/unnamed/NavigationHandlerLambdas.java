package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callbacks of the nav host's screens (ComposableSwitchLambda), the third group of
 * no-argument ones; kind picks the callback. A kind whose screen leaves its target unknown throws.
 */
public final class NavigationHandlerLambdas implements Function0 {
    public final AppNavigation navigation;
    public final int kind;

    public NavigationHandlerLambdas(AppNavigation navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 8:
                // A screen's back: the entry below shows.
                this.navigation.popBackStack();
                return Unit.INSTANCE;
            case 7:
                // The profile location screen opens the location picker, whose pick comes back
                // as picked_lat/picked_lon in this entry's saved state.
                this.navigation.navigate(SettingsContentLambda2.LOCATION_PICKER);
                return Unit.INSTANCE;
            case 5:
                // The profile network screen's "Manage proxies" opens the settings hub's proxy list.
                this.navigation.navigate("proxies");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigationHandlerLambdas kind " + this.kind + ": its screen names no destination");
        }
    }
}
