// Adapter: Kotlin's Sequence.distinctBy (kind 1) and Sequence.sortedWith (kind 4) under the name the code uses.
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceStep implements Sequence {
    private final Sequence sequence;

    public SequenceStep(int kind, Sequence source, Object step) {
        this.sequence = kind == 1
                ? SequencesKt.distinctBy(source, (Function1) step)
                : SequencesKt.sortedWith(source, (Comparator) step);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
