package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callbacks of the nav host's screens (ComposableSwitchLambda), the second group of
 * no-argument ones; kind picks the callback. A kind whose screen leaves its target unknown throws.
 */
public final class NavigationCommandLambdas implements Function0 {
    public final AppNavigation navigation;
    public final int kind;

    public NavigationCommandLambdas(AppNavigation navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                this.navigation.navigate("developer_settings");
                return Unit.INSTANCE;
            case 7:
                this.navigation.navigate("unlock_pro");
                return Unit.INSTANCE;
            case 8:
                this.navigation.navigate("coherence");
                return Unit.INSTANCE;
            case 10:
                this.navigation.navigate("proxies");
                return Unit.INSTANCE;
            case 11:
            case 25:
                // 25: the location picker's assistant, its "AI Providers".
                this.navigation.navigate("ai_providers");
                return Unit.INSTANCE;
            case 5:
                this.navigation.navigate("assistant");
                return Unit.INSTANCE;
            case 4:
            case 9:
                // Appearance and Community Addons: no file holds their screens.
                return Unit.INSTANCE;
            case 0:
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
