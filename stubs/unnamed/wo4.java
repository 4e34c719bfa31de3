// Stand-in for Compose's TextRange helpers: a range packed as start in the high word and end in the low word.
package unnamed;

public final class wo4 {
    /** TextRange.Zero */
    public static final int c = 0;

    private wo4() {
    }

    /** The range's length. */
    public static int d(long range) {
        return Math.abs((int) (range & 0xFFFFFFFFL) - (int) (range >> 32));
    }
}
