package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of a variable chip in the script editor (kind 8): the variable or helper call it appends. */
public final class ChipLabel implements Function3 {
    public final String text;
    public final int kind;

    public ChipLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object changed) {
        gb1.n(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (sl1) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
