// Adapter: kotlin.text.StringsKt.replace (case-sensitive) under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class zg4 {
    private zg4() {
    }

    public static String e0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
