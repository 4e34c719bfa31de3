// Adapter: Kotlin's string concatenation helpers under the name the code uses.
package unnamed;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
