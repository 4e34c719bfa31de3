// Adapter: Kotlin's string concatenation helpers under the name the code uses.
package unnamed;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
