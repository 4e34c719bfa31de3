// Adapter: kotlin.text.StringsKt.take under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {
    }

    public static String takeFirst(int n, String text) {
        return StringsKt.take(text, n);
    }
}
