// Stand-in for Compose's Snapshot: made current on this thread, nested and disposed (ac4 keeps the current one).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ub4 {
    public final ub4 parent;
    public boolean disposed;

    protected ub4(ub4 parent) {
        this.parent = parent;
    }

    /** makeCurrent: this becomes the thread's snapshot; the one before is returned. */
    public ub4 j() {
        ub4 previous = (ub4) ac4.b.q();
        ac4.b.set(this);
        return previous;
    }

    /** restoreCurrent */
    public static void q(ub4 previous) {
        ac4.b.set(previous);
    }

    /** dispose */
    public void c() {
        disposed = true;
    }

    /** takeNestedSnapshot: a read-only child observing reads with readObserver. */
    public ub4 u(Function1 readObserver) {
        return new ut4(this, readObserver);
    }
}
