// Adapter: Kotlin's Iterable.asSequence() as a class under the name the code uses.
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceAdapter implements Sequence {
    private final Sequence sequence;

    public SequenceAdapter(int kind, Iterable source) {
        this.sequence = CollectionsKt.asSequence(source);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
