// Stand-in for the cached backing field of the library's Icons.Filled.Settings, a state setter and Material's TopAppBar, under the name the code uses; hands the account bank listing on to AccountBank.
package unnamed;

public final class FloatUtils {
    public static IconVector settingsIcon;

    /** Hands the account bank's listing on to AccountBank.loadEntries. */
    public static void importEntries(android.content.Context context, String accountId, MutableValue<String> files, MutableValue<String> selected) {
        AccountBank.loadEntries(context, accountId, files, selected);
    }

    /** Sets a state to value. */
    public static void refresh(MutableValue<Boolean> state, boolean value) {
        state.setValue(value);
    }

    private FloatUtils() {
    }

    /** The app's section header (as db1.l): its title as a text. */
    public static void SectionHeader(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        ViewNodes.text(composer, title, modifier == null ? Modifier.EMPTY : modifier);
    }

    /** Material's TopAppBar (title, navigation icon, actions), as HelpOutlineIconCache.showItem has it. */
    public static void section(String title, Modifier modifier, long containerColor, long contentColor, Object border, long titleColor,
                               kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function3 body, boolean collapsed,
                               float elevation, float spacing, float padding, Object shape, Composer composer, int changed, int defaults) {
        HelpOutlineIconCache.showItem(title, modifier, containerColor, contentColor, border, titleColor, header, body, collapsed, elevation,
                spacing, padding, shape, composer, changed, defaults);
    }
}
