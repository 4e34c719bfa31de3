// Adapter: Kotlin's string functions (kotlin.text.StringsKt) under the second name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
