package unnamed;

public final class DualCallbackAction implements al1 {
    public final int kind;
    public final String label;
    public final ActionCallback primaryCallback;
    public final mk1 handler;
    public final ActionCallback secondaryCallback;

    /**
     * The int before kind is not stored; only the last int selects the branch.
     */
    public DualCallbackAction(String str, ActionCallback actionCallback, mk1 function1, ActionCallback actionCallback2, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.primaryCallback = actionCallback;
        this.handler = function1;
        this.secondaryCallback = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw4 unit = fw4.a;
        // kind 0 renders through ClickableModifier.b; any other value uses DomainUtils.f with the
        // same four arguments.
        switch (this.kind) {
            case 0:
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                ClickableModifier.b(this.label, this.primaryCallback, this.handler, this.secondaryCallback, composer, ll2.r0(1));
                return unit;
            default:
                sl1 composer2 = (sl1) obj;
                ((Integer) obj2).getClass();
                DomainUtils.f(this.label, this.primaryCallback, this.handler, this.secondaryCallback, composer2, ll2.r0(1));
                return unit;
        }
    }
}
