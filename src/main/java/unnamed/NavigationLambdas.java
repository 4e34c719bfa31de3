package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callbacks of the nav host's screens (ComposableSwitchLambda), the first group of
 * no-argument ones; kind picks the callback. A kind whose screen leaves its target unknown throws.
 */
public final class NavigationLambdas implements Function0 {
    public final AppNavigation navigation;
    public final int kind;

    public NavigationLambdas(AppNavigation navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.navigation.navigate("auto_refresh");
                return Unit.INSTANCE;
            case 25:
                this.navigation.navigate("logs");
                return Unit.INSTANCE;
            case 26:
                this.navigation.navigate("coherence");
                return Unit.INSTANCE;
            case 28:
                this.navigation.navigate("fake_data");
                return Unit.INSTANCE;
            case 27:
            case 29:
                // Custom Hooks and Native Spoofing: no file holds their screens. Of Custom Hooks only
                // the top bar and the restart lambda (SettingsItemLambda 27 to 29, naming
                // RuleScreens.showRuleEditor) and a rule's actions (RuleUpdateAction) are known.
                return Unit.INSTANCE;
            case 1:
            case 4:
            case 6:
            case 7:
            case 10:
            case 20:
            case 22:
            case 23:
                // A screen's back (its top bar's arrow, a closed editor): the entry below shows.
                this.navigation.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigationLambdas kind " + this.kind + ": its screen names no destination");
        }
    }
}
