// Adapter: kotlin.text.StringsKt (take, split, trim) under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class sg4 {
    private sg4() {
    }

    /** take(n) */
    public static String N0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** split(delimiters) for chars. */
    public static java.util.List D0(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(). */
    public static CharSequence P0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
