/*
 * A two-argument callback that forwards one label and three callbacks to one of two composable
 * renderers. Kind 0 selects ClickableModifier.b, and every other kind selects DomainUtils.f. Both
 * take the composer from the first argument and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DualCallbackAction implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 primaryCallback;
    public final Function1 handler;
    public final Function0 secondaryCallback;

    /**
     * The fifth int parameter is ignored, and only i2 is kept as the kind.
     */
    public DualCallbackAction(String str, Function0 actionCallback, Function1 function1, Function0 actionCallback2, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.primaryCallback = actionCallback;
        this.handler = function1;
        this.secondaryCallback = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw4 unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                ClickableModifier.b(this.label, this.primaryCallback, this.handler, this.secondaryCallback, composer, ll2.r0(1));
                return unit;
            default:
                sl1 composer2 = (sl1) obj;
                ((Integer) obj2).getClass();
                // This branch gets the same four values and the same ll2.r0(1) as kind 0.
                DomainUtils.f(this.label, this.primaryCallback, this.handler, this.secondaryCallback, composer2, ll2.r0(1));
                return unit;
        }
    }
}
