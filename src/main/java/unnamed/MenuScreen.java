package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Developer Settings (nav host variant 7): ScreenContentFactory's six labelled rows (kinds 1 to 6:
 * Auto Refresh Sessions, Privacy Kit Logs, Setup Doctor, Custom Hooks, Fake data, Native Spoofing),
 * each opening what its callback, in that order, opens, then the proxy switches
 * (DeveloperProxySwitches); the seventh is Back.
 */
public final class MenuScreen {
    private MenuScreen() {
    }

    public static void show(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth,
                            Function0 sixth, Function0 seventh, Composer composer, int changed) {
        composer.startRestartGroup(1022);
        Function0[] actions = {first, second, third, fourth, fifth, sixth};
        RouteScreen.show(composer, "Developer Settings", seventh, List.of(), (column, c, f) -> {
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true), items -> {
                for (int i = 0; i < actions.length; i++) {
                    ((LazyItems) items).item(1 + i, new ScreenContentFactory(1 + i, actions[i]));
                }
                ((LazyItems) items).item(7, (Function3) (item, c2, f2) -> {
                    DeveloperProxySwitches.show(composer);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
