package unnamed;

import kotlin.Unit;

/**
 * The Settings tab (nav host variant 0): ScreenContentFactory's eight icon rows (kinds 13 to 20:
 * Appearance, Assistant, Developer Settings, Unlock Pro, Setup Doctor, Community Addons, Proxies,
 * AI Providers), each opening what its callback, in that order, opens.
 */
public final class HubScreen {
    private HubScreen() {
    }

    public static void show(NavAction first, NavAction second, NavAction third, NavAction fourth, NavAction fifth,
                            NavAction sixth, NavAction seventh, NavAction eighth, Composer composer, int changed) {
        composer.startRestartGroup(1021);
        NavAction[] actions = {first, second, third, fourth, fifth, sixth, seventh, eighth};
        ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true), items -> {
            for (int i = 0; i < actions.length; i++) {
                ((LazyItems) items).item(13 + i, new ScreenContentFactory(13 + i, actions[i]));
            }
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
