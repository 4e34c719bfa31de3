// Adapter: Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q71 {
    public static final List b = CollectionsKt.emptyList();

    private q71() {
    }
}
