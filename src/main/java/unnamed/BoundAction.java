package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A button's callback bound to one value; kind 2 is the proxy form's "Delete proxy", handing the proxy to onDelete. */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Object value;

    public BoundAction(int kind, Function1 action, Object value) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public Object invoke() {
        action.invoke(value);
        return Unit.INSTANCE;
    }
}
