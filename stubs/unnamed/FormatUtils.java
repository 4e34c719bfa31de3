// Stand-in: the compiler's outlined hash steps of data classes ((hash + field hash) * multiplier) under the name the code uses.
package unnamed;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static int hashStringStep(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLongStep(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashIntStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashBooleanStep(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
