// Stand-in: the compiler's outlined hash steps of data classes ((hash + field hash) * multiplier) under the name the code uses.
package unnamed;

public final class CoreUtils {
    private CoreUtils() {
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

    public static int combineListHash(java.util.List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
