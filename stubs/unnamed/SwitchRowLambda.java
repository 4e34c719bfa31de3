// Stand-in: the restart lambda of MiscUtilsKt.SwitchRow, composing it again with the arguments it was called with.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SwitchRowLambda implements Function2 {
    private final boolean enabled;
    private final ScopeMapValueSetHolder holder;
    private final int changed;

    public SwitchRowLambda(boolean enabled, ScopeMapValueSetHolder holder, int changed, int kind) {
        this.enabled = enabled;
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MiscUtilsKt.SwitchRow(enabled, holder, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
