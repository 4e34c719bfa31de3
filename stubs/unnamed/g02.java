// Adapter: kotlin.ranges.IntProgression under the name the code uses: first b, last c (as Kotlin works it out), step i.
package unnamed;

import kotlin.ranges.IntProgression;

public class g02 {
    public final int b;
    public final int c;
    public final int i;

    public g02(int start, int end, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, end, step);
        this.b = progression.getFirst();
        this.c = progression.getLast();
        this.i = progression.getStep();
    }
}
