package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation callbacks of the nav host's screens (ComposableSwitchLambda) that take one value;
 * kind picks the callback. A kind whose screen leaves its target unknown throws.
 */
public final class NavigationResultLambdas implements Function1 {
    public final AppNavigation navigation;
    public final int kind;

    /** The routes a profile's details open (kinds 6 to 10), the profile id following. */
    private static final String[] PROFILE_ROUTES = {
            "identifiers/", "profile_network/", "profile_location/", "profile_simulation/", "profile_clear/",
    };

    public NavigationResultLambdas(AppNavigation navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 18:
                // A finding of the coherence report names the route of what it is about
                // ("identifiers/<id>", "app_profiles/<package>").
                this.navigation.navigate((String) value);
                return Unit.INSTANCE;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                // A profile's details open its identifiers, network, location, daily activity
                // simulation and clear screens, given the profile id.
                this.navigation.navigate(PROFILE_ROUTES[this.kind - 6] + value);
                return Unit.INSTANCE;
            case 27:
                // A tapped app of the app list: its page.
                this.navigation.navigate("app_profiles/" + value);
                return Unit.INSTANCE;
            case 28:
                // An app's scripts: a new script for that app in the editor.
                this.navigation.navigate("script_editor/" + value + "/new");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigationResultLambdas kind " + this.kind + ": its screen names no destination");
        }
    }
}
