package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes DiagnosisScreenKt.CoherenceScreen again with the arguments it was called with (kind 2). */
public final class DiagnosisLambda implements Function2 {
    private final Function0 onBack;
    private final Function1 onOpenItem;
    private final int changed;

    public DiagnosisLambda(Function0 onBack, Function1 onOpenItem, int changed, int kind) {
        this.onBack = onBack;
        this.onOpenItem = onOpenItem;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DiagnosisScreenKt.CoherenceScreen(changed | 1, onBack, onOpenItem, (sl1) composer);
        return kotlin.Unit.INSTANCE;
    }
}
