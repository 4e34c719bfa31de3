package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Settings tab: the hub, a list of the settings rows (ScreenContentFactory kinds), each opening
 * its screen through the home's navigator. Rows whose screen is not in the build have no
 * destination: a tap on them does nothing.
 */
public final class SettingsHub {
    /**
     * The rows in ScreenContentFactory's order, the rows with an icon first: the kind and the route a
     * tap opens (null: none). Kind 15 (Developer Settings) and kind 3 (a second Setup Doctor row)
     * are not shown: the first is not in the build, the second opens what 17 opens.
     */
    static final Object[][] ROWS = {
            {13, null},
            {14, null},
            {16, "unlock_pro"},
            {17, "coherence"},
            {18, null},
            {19, "proxies"},
            {20, "ai_providers"},
            {1, "auto_refresh"},
            {2, "logs"},
            {4, null},
            {5, null},
            {6, null},
    };

    private SettingsHub() {
    }

    /** The top bar of a settings screen: SettingsItemLambda of that kind, whose back button calls onBack. */
    public static Function2 topBar(int kind, ActionCallback onBack) {
        return new SettingsItemLambda(kind, onBack);
    }

    public static void show(AppNavigator navigator, Composer composer) {
        ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true), items -> {
            for (Object[] row : ROWS) {
                int kind = (Integer) row[0];
                String route = (String) row[1];
                Function0 onNavigate = route == null ? null : () -> {
                    navigator.navigate(route);
                    return Unit.INSTANCE;
                };
                ((LazyItems) items).item(kind, new ScreenContentFactory(kind, onNavigate));
            }
            return Unit.INSTANCE;
        });
    }
}
