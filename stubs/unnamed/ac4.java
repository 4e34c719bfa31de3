// Stand-in for Compose's SnapshotKt helpers: the thread's current snapshot, transparent snapshots and merged read observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ac4 {
    /** The thread's current snapshot. */
    public static final Local b = new Local();

    private ac4() {
    }

    public static final class Local extends ThreadLocal<ub4> {
        public Object q() {
            return get();
        }
    }

    /** A transparent child of snapshot observing reads with readObserver. */
    public static ub4 g(ub4 snapshot, Function1 readObserver, boolean ownsParent) {
        if (snapshot == null || snapshot instanceof cs2) {
            return new tt4((cs2) snapshot, readObserver, null, false, ownsParent);
        }
        return new ut4(snapshot, readObserver);
    }

    /** Both observers in turn (the parent's only when merge is set), or the one that is there. */
    public static Function1 k(Function1 readObserver, Function1 parentObserver, boolean merge) {
        if (!merge || parentObserver == null) {
            return readObserver;
        }
        if (readObserver == null || readObserver == parentObserver) {
            return parentObserver;
        }
        return value -> {
            readObserver.invoke(value);
            return parentObserver.invoke(value);
        };
    }
}
