package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the protection settings screen (MiscUtilsKt.PrivacyThemeContent): a switch for each of
 * its four settings, showing the settings store's value and storing the value it is switched to,
 * and the active entries. What each switch is called is not shown by the code, so the switches
 * carry no label.
 */
public final class ProtectionSettingsContent implements kotlin.jvm.functions.Function3 {
    private final ds2 secondary;
    private final ds2 tertiary;
    private final ds2 quaternary;
    private final ds2 primary;
    private final ds2 entries;
    private final CoroutineScope scope;
    private final SettingsStore store;

    public ProtectionSettingsContent(ds2 secondary, CoroutineScope scope, AppContainer container, ds2 tertiary, ds2 quaternary,
                                     ds2 primary, ds2 entries, int kind) {
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
        this.entries = entries;
        this.scope = scope;
        this.store = container.store;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object flags) {
        sl1 c = (sl1) composer;
        ViewNodes.column(c, Modifier.EMPTY.fill(true, false), (column, c2, f2) -> {
            ds2[] states = {primary, secondary, tertiary, quaternary};
            for (int i = 0; i < states.length; i++) {
                int which = i;
                ViewNodes.switchToggle(c, Boolean.TRUE.equals(states[i].getValue()), checked -> {
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, continuation) -> store(which, (Boolean) checked, continuation));
                    return Unit.INSTANCE;
                }, Modifier.EMPTY, true);
            }
            for (Object entry : (List) entries.getValue()) {
                ViewNodes.text(c, String.valueOf(entry), Modifier.EMPTY);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private Object store(int which, boolean on, kotlin.coroutines.Continuation<? super Unit> continuation) {
        switch (which) {
            case 0:
                return store.setPrimaryEnabled(on, continuation);
            case 1:
                return store.setSecondaryEnabled(on, continuation);
            case 2:
                return store.setTertiaryEnabled(on, continuation);
            default:
                return store.setQuaternaryEnabled(on, continuation);
        }
    }
}
