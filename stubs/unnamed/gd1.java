// Stand-in: the compiler's outlined hash step of data classes, (hash + value's hash) * multiplier.
package unnamed;

public final class gd1 {
    private gd1() {
    }

    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
