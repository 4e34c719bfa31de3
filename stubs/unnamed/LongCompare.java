// Adapter: Compose's equality of two packed sizes (IntSize's packed long) under the name the code uses.
package unnamed;

public final class LongCompare {
    private LongCompare() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
