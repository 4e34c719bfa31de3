// Stand-in for Compose's TransparentObserverSnapshot: a read-only snapshot that only adds a read observer, owned by the thread that made it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ut4 extends ub4 {
    public Function1 h;
    public final long i = ue1.z();

    public ut4(ub4 parent, Function1 readObserver) {
        super(parent);
        this.h = readObserver;
    }
}
