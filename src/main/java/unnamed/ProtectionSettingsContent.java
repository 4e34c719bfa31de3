package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the protection settings screen (MiscUtilsKt.PrivacyThemeContent): the state of each of
 * its four switches and the active entries, as the settings store holds them. What each switch is
 * called and what toggling it does is not shown by the code, so the switches only show their state.
 */
public final class ProtectionSettingsContent implements kotlin.jvm.functions.Function3 {
    private final ds2 secondary;
    private final ds2 tertiary;
    private final ds2 quaternary;
    private final ds2 primary;
    private final ds2 entries;

    public ProtectionSettingsContent(ds2 secondary, CoroutineScope scope, AppContainer container, ds2 tertiary, ds2 quaternary,
                                     ds2 primary, ds2 entries, int kind) {
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object flags) {
        sl1 c = (sl1) composer;
        ViewNodes.column(c, Modifier.EMPTY.fill(true, false), (column, c2, f2) -> {
            for (ds2 state : new ds2[] {primary, secondary, tertiary, quaternary}) {
                ViewNodes.switchToggle(c, Boolean.TRUE.equals(state.getValue()), null, Modifier.EMPTY, false);
            }
            for (Object entry : (List) entries.getValue()) {
                ViewNodes.text(c, String.valueOf(entry), Modifier.EMPTY);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
