// Adapter: kotlinx.coroutines.flow.SharingStarted's policies under the name the code uses.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class d94 {
    /** SharingStarted.Eagerly. */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private d94() {}
}
