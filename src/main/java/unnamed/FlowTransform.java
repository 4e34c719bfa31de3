/*
 * A flow stage that collects its upstream through a wrapper collector built around the downstream
 * collector and a transform function. Kind 0 gives the wrapper a new BooleanHolder flag for each
 * collection, and other kinds use a PostAction wrapper. The result of collecting is either the
 * coroutine suspension marker, passed through, or Unit once upstream completes without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowTransform implements ud1 {
    public final int kind;
    public final ud1 upstream;
    public final Function2 transform;

    public FlowTransform(ud1 source, Function2 function2, int i) {
        this.kind = i;
        this.upstream = source;
        this.transform = function2;
    }

    @Override
    public final Object a(wd1 collector, Continuation continuation) {
        fw4 unit = Unit.INSTANCE;
        Function2 function2 = this.transform;
        int i = this.kind;
        ud1 source = this.upstream;
        switch (i) {
            case 0:
                // A new holder is made on every call, so separate collections never share this
                // flag.
                BooleanHolder booleanHolder = new BooleanHolder(0);
                Object objA = source.a(new ub(booleanHolder, collector, function2, 3), continuation);
                // Any result other than the suspension marker is replaced with Unit, so callers
                // never see the upstream's own return value.
                if (objA != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objA = unit;
                }
                return objA;
            default:
                Object objA2 = source.a(new PostAction(8, collector, function2), continuation);
                if (objA2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objA2 = unit;
                }
                return objA2;
        }
    }
}
