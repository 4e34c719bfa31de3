// Stand-in: the LaunchedEffect body of MiscUtilsKt.SwitchRow, which nothing calls; its work is not known, so it refuses to run.
package unnamed;

public final class DeviceSpoofCoroutine implements al1 {
    public DeviceSpoofCoroutine(boolean enabled, ds2 state, ScopeMapValueSetHolder holder, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SwitchRow's effect is not known here");
    }
}
