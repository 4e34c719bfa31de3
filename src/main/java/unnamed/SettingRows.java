package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/** The rows of the settings screens. */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * A row with an icon, a title, a description under it and a switch showing checked; a tap on
     * the switch hands the new value to onCheckedChange.
     */
    public static void switchRow(boolean checked, Function1 onCheckedChange, String title, String description, IconVector icon,
                                 Composer composer, int changed, int defaults) {
        ViewNodes.row(composer, Modifier.EMPTY.fill(true, false).padding(16.0F, 8.0F, 16.0F, 8.0F), (Function3) (row, c, f) -> {
            if (icon != null) {
                ViewNodes.icon(composer, icon, null, Modifier.EMPTY.padding(0.0F, 0.0F, 12.0F, 0.0F));
            }
            ViewNodes.column(composer, Modifier.EMPTY.weight(1.0F), (Function3) (column, c2, f2) -> {
                ViewNodes.text(composer, title, Modifier.EMPTY);
                if (description != null) {
                    ViewNodes.text(composer, description, Modifier.EMPTY);
                }
                return Unit.INSTANCE;
            });
            ViewNodes.switchToggle(composer, checked, onCheckedChange, Modifier.EMPTY, true);
            return Unit.INSTANCE;
        });
    }
}
