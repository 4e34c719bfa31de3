// Stand-in for the cached backing field of the library's Icons.Filled.Settings, and a state setter, under the name the code uses; hands the account bank listing on to AccountBank.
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
}
