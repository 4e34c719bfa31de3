package unnamed;

import kotlin.Unit;

/** A dialog's text button; kind 7 is Cancel, calling action. */
public final class ActionContent implements BinaryFunction {
    public final int kind;
    public final NullaryFunction action;

    public ActionContent(int kind, NullaryFunction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppIdMatcher.h("Cancel", action, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) composer, 0, 2040);
        return Unit.INSTANCE;
    }
}
