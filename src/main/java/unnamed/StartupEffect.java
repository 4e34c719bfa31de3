package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's effect at start, run once per application instance: it asks the licence
 * manager for the Pro status, so that the status the Pro gates read is fresh when the home shows.
 */
public final class StartupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PrivacyKitApplication application;
    private int label;

    public StartupEffect(PrivacyKitApplication application, Continuation continuation, int kind) {
        super(2, continuation);
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupEffect(this.application, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                zd1.S(obj);
                this.label = 1;
                if (this.application.getAppContainer().checkProStatus(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            default:
                zd1.S(obj);
                return Unit.INSTANCE;
        }
    }
}
