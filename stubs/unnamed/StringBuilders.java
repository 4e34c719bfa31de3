// Stand-in: the compiler's outlined string concatenation (text, then a long, then text) and data-class hash step ((hash + value) * multiplier) under the name the code uses.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {}

    public static String concatStringLong(String before, String after, long value) {
        return before + value + after;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
