// Adapter: kotlin.text.StringsKt (isBlank, take) under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class sg4 {
    private sg4() {
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take(n) */
    public static String N0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
