// Stand-in: the LaunchedEffect body of MiscUtilsKt.SwitchRow, which nothing calls; its work is not known, so it refuses to run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeviceSpoofCoroutine implements Function2 {
    public DeviceSpoofCoroutine(boolean enabled, ds2 state, ScopeMapValueSetHolder holder, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SwitchRow's effect is not known here");
    }
}
