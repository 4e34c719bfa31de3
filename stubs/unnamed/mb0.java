// Stand-in: the end callback of a Compose gesture node's animation; its work is not known, so it refuses to run.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class mb0 implements Function1<Object, Object> {
    public mb0(j82 owner, long delta, int kind) {
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("the gesture node's end callback is not known here");
    }
}
