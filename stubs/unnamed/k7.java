// Stand-in: the per-frame body of a Compose scroll animation; its work is not known, so it refuses to run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class k7 implements Function2<Object, Object, Object> {
    public k7(zs3 spec, y24 owner, w24 scope, int kind) {
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        throw new UnsupportedOperationException("the scroll animation's step is not known here");
    }
}
