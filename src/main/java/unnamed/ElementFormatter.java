package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Small one-argument lambdas, selected by kind. 16: a regex match to its first group (a "CPU part" value). */
public final class ElementFormatter implements Function1 {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 16) {
            return ((MatchResult) value).getGroupValues().get(1);
        }
        throw new IllegalArgumentException("ElementFormatter kind " + kind);
    }
}
