package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Kinds 7 and 8: the Randomize screen's restart, composing it again with the same arguments. */
public final class SuspendDispatcher implements Function2 {
    private final long appId;
    private final Function0 onNavigate;
    private final int changed;
    private final int kind;

    public SuspendDispatcher(long appId, Function0 onNavigate, int changed, int kind) {
        this.appId = appId;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind != 7 && kind != 8) {
            throw new IllegalStateException("SuspendDispatcher has no kind " + kind);
        }
        PrivacyScreenKt.RandomizeScreen(appId, onNavigate, (sl1) composer, ll2.r0(changed | 1));
        return Unit.INSTANCE;
    }
}
