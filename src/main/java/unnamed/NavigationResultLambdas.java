package unnamed;

import kotlin.Unit;

/**
 * Navigation callbacks of the nav host's screens (ComposableSwitchLambda) that take one value;
 * kind picks the callback. A kind whose screen leaves its target unknown throws.
 */
public final class NavigationResultLambdas implements NavResultAction, ActionCallback2 {
    public final AppNavigation navigation;
    public final int kind;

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
            case 27:
                // A tapped app of the app list: its page.
                this.navigation.navigate("app_profiles/" + value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigationResultLambdas kind " + this.kind + ": its screen names no destination");
        }
    }
}
