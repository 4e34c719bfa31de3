package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A variable chip of the script editor (kind 5): appends its text (a variable such as $PKG or a
 * helper call) to the script body.
 */
public final class TagCallback implements Function0 {
    public final int kind;
    public final String tag;
    public final MutableValue bodyState;

    public TagCallback(int kind, String tag, MutableValue bodyState) {
        this.kind = kind;
        this.tag = tag;
        this.bodyState = bodyState;
    }

    @Override
    public final Object invoke() {
        this.bodyState.setValue(((String) this.bodyState.getValue()) + this.tag);
        return Unit.INSTANCE;
    }
}
