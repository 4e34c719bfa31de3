package unnamed;

import kotlin.Unit;

/**
 * Navigation callbacks of the nav host's screens (ComposableSwitchLambda), the second group of
 * no-argument ones; kind picks the callback. A kind whose screen leaves its target unknown throws.
 */
public final class NavigationCommandLambdas implements NavAction, ActionCallback {
    public final AppNavigation navigation;
    public final int kind;

    public NavigationCommandLambdas(AppNavigation navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 27:
            case 29:
                // A screen's back: the entry below shows.
                this.navigation.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigationCommandLambdas kind " + this.kind + ": its screen names no destination");
        }
    }
}
