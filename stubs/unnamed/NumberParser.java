// Adapter: Kotlin's string functions (kotlin.text.StringsKt) under the second name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
