// Adapter: Kotlin's CollectionsKt.first and joinToString under the name the code uses.
package unnamed;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** joinToString(separator, prefix, postfix, ...); bit 2 of defaults leaves the prefix empty, bit 4 the postfix. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", null);
    }
}
