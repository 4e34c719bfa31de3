package unnamed;

import kotlin.Unit;

/** A button's callback bound to one value; kind 2 is the proxy form's "Delete proxy", handing the proxy to onDelete. */
public final class BoundAction implements ActionCallback {
    public final int kind;
    public final ActionCallback2 action;
    public final Object value;

    public BoundAction(int kind, ActionCallback2 action, Object value) {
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
