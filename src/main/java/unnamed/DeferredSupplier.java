/*
 * Deferred factory that, when invoked, casts its captured callbacks to concrete handler types and
 * hands them to one of two builders chosen by variant. Variant 0 goes to ViewBuilders.create with
 * a fresh KeyMapper and a LambdaAdapter wrapping the third handler; any other value goes to
 * LocationPermissionHelper.build with a fresh Options2 and a LambdaAdapter around the same
 * handler. The context, item id and config pass through unchanged, and a new result is built on
 * each call.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds the view for the given variant from the captured callbacks.
 */
public final class DeferredSupplier implements Function0 {
    /**
     * Chooses the builder in invoke: 0 selects the first branch, every other value the second.
     */
    public final int variant;
    public final Context context;
    public final long itemId;
    public final ViewConfig config;
    public final Function1 firstHandler;
    public final Function0 actionHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function2 pairHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final TripleCallback tripleHandler;

    public DeferredSupplier(Context context, long itemId, ViewConfig config, Function1 firstHandler, Function0 actionHandler, Function1 secondHandler, Function1 thirdHandler, Function2 pairHandler, Function1 fourthHandler, Function1 fifthHandler, TripleCallback tripleHandler, int variant) {
        this.variant = variant;
        this.context = context;
        this.itemId = itemId;
        this.config = config;
        this.firstHandler = firstHandler;
        this.actionHandler = actionHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.pairHandler = pairHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.tripleHandler = tripleHandler;
    }

    @Override
    public final Object invoke() {
        // The casts throw ClassCastException when a captured callback is not of the type the
        // chosen branch expects; the two branches expect different types for the action and fourth
        // handlers, so a supplier built for one variant does not fit the other.
        switch (this.variant) {
            case 0:
                {
                    MethodRef first = (MethodRef) this.firstHandler;
                    NoArgHandler action = (NoArgHandler) this.actionHandler;
                    MethodRef second = (MethodRef) this.secondHandler;
                    MethodRef third = (MethodRef) this.thirdHandler;
                    PairHandler pair = (PairHandler) this.pairHandler;
                    SingleHandler fourth = (SingleHandler) this.fourthHandler;
                    SingleHandler fifth = (SingleHandler) this.fifthHandler;
                    TripleHandler triple = (TripleHandler) this.tripleHandler;
                    KeyMapper keyMapper = new KeyMapper(0);
                    // The third handler reaches the builder twice, once inside this adapter and
                    // once directly as an argument.
                    LambdaAdapter lambdaAdapter = new LambdaAdapter(4, third);
                    return ViewBuilders.create(this.context, this.itemId, this.config, first, action, keyMapper, lambdaAdapter, second, third, pair, fourth, fifth, triple);
                }
            default:
                {
                    MethodRef first = (MethodRef) this.firstHandler;
                    v4 action = (v4) this.actionHandler;
                    MethodRef second = (MethodRef) this.secondHandler;
                    MethodRef third = (MethodRef) this.thirdHandler;
                    PairHandler pair = (PairHandler) this.pairHandler;
                    MethodRef fourth = (MethodRef) this.fourthHandler;
                    SingleHandler fifth = (SingleHandler) this.fifthHandler;
                    TripleHandler triple = (TripleHandler) this.tripleHandler;
                    Options2 options2 = new Options2(29);
                    LambdaAdapter lambdaAdapter2 = new LambdaAdapter(3, third);
                    return LocationPermissionHelper.build(this.context, this.itemId, this.config, first, action, options2, lambdaAdapter2, second, third, pair, fourth, fifth, triple);
                }
        }
    }
}
