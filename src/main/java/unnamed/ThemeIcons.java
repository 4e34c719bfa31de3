package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The icons of the Play Services isolation rows, and a row of icon actions. */
public final class ThemeIcons {
    public static final IconVector isolatedPlayServices = IconVector.named("Filled.Security");
    public static final IconVector keepPlayServices = IconVector.named("Filled.AccountCircle");
    public static final IconVector microG = IconVector.named("Filled.Shield");
    public static final IconVector isolatePlayStore = IconVector.named("Filled.Shop");
    public static final IconVector breakPlayServices = IconVector.named("Filled.Block");

    private ThemeIcons() {
    }

    /** A row of seven actions, each a button that runs its callback, in the order given. */
    public static void actionRow(ActionCallback first, ActionCallback second, ActionCallback third, ActionCallback fourth,
                                 ActionCallback fifth, ActionCallback sixth, ActionCallback seventh, Composer composer, int changed) {
        ActionCallback[] actions = {first, second, third, fourth, fifth, sixth, seventh};
        ViewNodes.row(composer, Modifier.EMPTY.fill(true, false), (Function3) (row, c, f) -> {
            for (ActionCallback action : actions) {
                ViewNodes.button(composer, action, Modifier.EMPTY.weight(1.0F), true, (Function3) (label, c2, f2) -> Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        });
    }
}
