package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes DiagnosisScreenKt.DivergenceReport again with the arguments it was called with (kind 17). */
public final class DivergenceRestartBlock implements Function2 {
    private final CoherenceDetail detail;
    private final Function1 onOpenItem;
    private final Function0 onDiagnose;
    private final Function0 onClose;
    private final int changed;

    public DivergenceRestartBlock(CoherenceDetail detail, Function1 onOpenItem, Function0 onDiagnose, Function0 onClose, int changed, int kind) {
        this.detail = detail;
        this.onOpenItem = onOpenItem;
        this.onDiagnose = onDiagnose;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DiagnosisScreenKt.DivergenceReport(detail, onOpenItem, onDiagnose, onClose, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
