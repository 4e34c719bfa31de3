// Stand-in for Compose's TransparentObserverMutableSnapshot: a snapshot that only adds read and write observers, owned by the thread that made it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class tt4 extends cs2 {
    public Function1 r;
    public Function1 s;
    public final long t = ue1.z();

    public tt4(cs2 parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent);
        this.r = readObserver;
        this.s = writeObserver;
    }
}
