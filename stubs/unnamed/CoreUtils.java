// Stand-in: the compiler's outlined hash steps of data classes ((hash + field hash) * multiplier) and string concatenation (with a long), under the name the code uses.
package unnamed;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** prefix + value + suffix */
    public static String concatIntString(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int combineStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineListHash(java.util.List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** prefix followed by value. */
    public static String longToString(long value, String prefix) {
        return prefix + value;
    }
}
