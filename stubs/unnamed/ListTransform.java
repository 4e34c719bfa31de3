// Adapter: Kotlin's Sequence.map(transform) as a class under the name the code uses.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ListTransform implements Sequence {
    private final Sequence sequence;

    public ListTransform(Sequence source, Function1 transform, int kind) {
        this.sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
