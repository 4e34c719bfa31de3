package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The settings screens' top bars, for Kotlin callers (SettingsItemLambda is package-private). */
public final class SettingsHub {
    private SettingsHub() {
    }

    /** The top bar of a settings screen: SettingsItemLambda of that kind, whose back button calls onBack. */
    public static Function2 topBar(int kind, Function0 onBack) {
        return new SettingsItemLambda(kind, onBack);
    }
}
