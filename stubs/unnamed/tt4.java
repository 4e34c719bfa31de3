// Stand-in for Compose's TransparentObserverMutableSnapshot: a snapshot that only adds read and write observers, owned by the thread that made it.
package unnamed;

public final class tt4 extends cs2 {
    public mk1 r;
    public mk1 s;
    public final long t = ue1.z();

    public tt4(cs2 parent, mk1 readObserver, mk1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent);
        this.r = readObserver;
        this.s = writeObserver;
    }
}
