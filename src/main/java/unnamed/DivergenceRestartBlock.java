package unnamed;

/** Composes DiagnosisScreenKt.DivergenceReport again with the arguments it was called with (kind 17). */
public final class DivergenceRestartBlock implements al1 {
    private final CoherenceDetail detail;
    private final mk1 onOpenItem;
    private final kk1 onDiagnose;
    private final kk1 onClose;
    private final int changed;

    public DivergenceRestartBlock(CoherenceDetail detail, mk1 onOpenItem, kk1 onDiagnose, kk1 onClose, int changed, int kind) {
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
