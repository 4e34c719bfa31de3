// Stand-in: the DisposableEffect body of MiscUtilsKt.SwitchRow, which nothing calls; its work is not known, so it refuses to run.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchRowCallback implements Function1 {
    public SwitchRowCallback(ds2 state, ScopeMapValueSetHolder holder, int kind) {
    }

    @Override
    public Object invoke(Object effectScope) {
        throw new UnsupportedOperationException("SwitchRow's effect is not known here");
    }
}
