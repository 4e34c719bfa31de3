package unnamed;

import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;

/** Small one-argument lambdas, selected by kind. 16: a launcher ResolveInfo to its activity info. */
public final class Options2 implements Function1 {
    public final int kind;

    public Options2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 16) {
            return ((ResolveInfo) value).activityInfo;
        }
        throw new IllegalArgumentException("Options2 kind " + kind);
    }
}
