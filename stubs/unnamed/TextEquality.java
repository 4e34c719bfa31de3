// Adapter: Kotlin's String.equals(other, ignoreCase) (kotlin.text.StringsKt) under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class TextEquality {
    private TextEquality() {}

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
