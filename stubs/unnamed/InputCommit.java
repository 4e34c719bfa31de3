// Stand-in: the static WeakHashMap of androidx.core's ViewCompat that the code reads, and does not use, before installing an insets listener.
package unnamed;

import java.util.WeakHashMap;

public final class InputCommit {
    public static final WeakHashMap pending = new WeakHashMap();

    private InputCommit() {
    }
}
