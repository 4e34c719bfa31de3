package unnamed;

import android.content.pm.ActivityInfo;

import kotlin.jvm.functions.Function1;

/** Small one-argument lambdas, selected by kind. 28: an activity's package name, the key that keeps one entry per app. */
public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 28) {
            return ((ActivityInfo) value).packageName;
        }
        throw new IllegalArgumentException("SwitchFunction kind " + kind);
    }
}
