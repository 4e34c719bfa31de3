package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Settings tab (nav host variant 0): ScreenContentFactory's eight icon rows (kinds 13 to 20:
 * Appearance, Assistant, Developer Settings, Unlock Pro, Setup Doctor, Community Addons, Proxies,
 * AI Providers), each opening what its callback, in that order, opens.
 */
public final class HubScreen {
    private HubScreen() {
    }

    public static void show(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth,
                            Function0 sixth, Function0 seventh, Function0 eighth, Composer composer, int changed) {
        composer.startRestartGroup(1021);
        Function0[] actions = {first, second, third, fourth, fifth, sixth, seventh, eighth};
        ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true), items -> {
            for (int i = 0; i < actions.length; i++) {
                ((LazyItems) items).item(13 + i, new ScreenContentFactory(13 + i, actions[i]));
            }
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
