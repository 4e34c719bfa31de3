// Adapter: Kotlin's CharSequence.trim() and isBlank() (kotlin.text.StringsKt) under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class TextTools {
    private TextTools() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
