// Adapter: kotlin.ranges.IntRange under the name the code uses; j is the empty range.
package unnamed;

public final class i02 extends g02 {
    public static final i02 j = new i02(1, 0, 1);

    public i02(int start, int end, int step) {
        super(start, end, step);
    }
}
