// Adapter: kotlin.text.StringsKt.toDoubleOrNull under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class yg4 {
    private yg4() {
    }

    public static Double W(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
