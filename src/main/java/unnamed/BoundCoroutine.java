package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda that saves the captured app details through the repository. Both variants do
 * exactly the same thing.
 */
public final class BoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ScriptRepository $scriptRepository;
    public final AppDetails $app;

    public BoundCoroutine(ScriptRepository scriptRepository, AppDetails appDetails, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$scriptRepository = scriptRepository;
        this.$app = appDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        AppDetails appDetails = this.$app;
        ScriptRepository scriptRepository = this.$scriptRepository;
        switch (i) {
            case 0:
                return new BoundCoroutine(scriptRepository, appDetails, continuation, 0);
            default:
                return new BoundCoroutine(scriptRepository, appDetails, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((BoundCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((BoundCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        AppDetails appDetails = this.$app;
        ScriptRepository scriptRepository = this.$scriptRepository;
        switch (i) {
            case 0:
                zd1.S(obj);
                // There is no suspension point, so the body completes in a single step.
                scriptRepository.save(appDetails);
                return unit;
            default:
                zd1.S(obj);
                scriptRepository.save(appDetails);
                return unit;
        }
    }
}
