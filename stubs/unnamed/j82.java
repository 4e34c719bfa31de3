// Stand-in: the Compose gesture node that owns an animatable offset o, a start callback c and a running flag (only its type; nothing in the build makes one).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public abstract class j82 {
    public Animated o;
    public Function0<?> c;
    public boolean g;

    public abstract void f(boolean running);

    /** The animatable offset: d is whether it runs, d() its value, e snaps it to a start. */
    public abstract static class Animated {
        public ds2<?> d;

        public abstract Object d();

        public abstract Object e(Continuation<Object> completion, f02 start);
    }
}
