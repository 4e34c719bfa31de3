// Adapter: kotlin.collections.EmptyList under the name the code uses.
package unnamed;

import java.util.List;

public final class l71 {
    public static final List b = kotlin.collections.CollectionsKt.emptyList();

    private l71() {
    }
}
