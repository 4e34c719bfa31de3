// Stand-in for the suspend lambda (kind 18 of the class the code names) that Room's multi-instance invalidation callback launches: it emits the invalidated table names into the client's flow.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ProFeatureFlowCollector extends ui4 implements Function2<Object, Object, Object> {
    private final String[] tables;
    private final TrackerRegistry owner;
    private final int kind;
    private int label;

    public ProFeatureFlowCollector(String[] tables, TrackerRegistry owner, Continuation completion, int kind) {
        super(2, completion);
        if (kind != 18) {
            throw new IllegalStateException("ProFeatureFlowCollector kind " + kind + " is not one the code creates");
        }
        this.tables = tables;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProFeatureFlowCollector(tables, owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProFeatureFlowCollector) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object emitted = owner.invalidatedTables.emit(new LinkedHashSet<>(Arrays.asList(tables)), this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
