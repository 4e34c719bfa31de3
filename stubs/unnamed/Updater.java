// Stand-in for Compose's Updater.set and the key-hash update of a node under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Sets value on the node being set up when it is new or the value changed. */
    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        // The stand-in composer keeps a slot for the value whether the node is new or not.
        Object old = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            composer.b(setter, value);
        }
    }

    /** The app's switch row (as uc1.f): the title over the summary, and a switch whose taps go to onCheckedChange. */
    public static void ShowDialogContent(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, String title, String summary,
            Modifier modifier, Composer composer, int changed, int defaults) {
        ViewNodes.row(composer, (modifier == null ? Modifier.EMPTY : modifier).fill(true, false), (kotlin.jvm.functions.Function3) (row, c, f) -> {
            ViewNodes.column(composer, Modifier.EMPTY.weight(1.0F), (kotlin.jvm.functions.Function3) (column, c2, f2) -> {
                ViewNodes.text(composer, title, Modifier.EMPTY);
                if (summary != null) {
                    ViewNodes.text(composer, summary, Modifier.EMPTY);
                }
                return kotlin.Unit.INSTANCE;
            });
            ViewNodes.switchToggle(composer, checked, onCheckedChange, Modifier.EMPTY, true);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The check run after the key hash is set. */
    public static void bindContent(Composer composer, Function2 check) {
        composer.b(check, kotlin.Unit.INSTANCE);
    }
}
