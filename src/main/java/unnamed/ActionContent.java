package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A dialog's text button; kind 7 is Cancel, calling action. */
public final class ActionContent implements Function2 {
    public final int kind;
    public final Function0 action;

    public ActionContent(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppIdMatcher.h("Cancel", action, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) composer, 0, 2040);
        return Unit.INSTANCE;
    }
}
