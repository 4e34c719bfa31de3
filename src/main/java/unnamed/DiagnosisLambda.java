package unnamed;

/** Composes DiagnosisScreenKt.CoherenceScreen again with the arguments it was called with (kind 2). */
public final class DiagnosisLambda implements al1 {
    private final kk1 onBack;
    private final mk1 onOpenItem;
    private final int changed;

    public DiagnosisLambda(kk1 onBack, mk1 onOpenItem, int changed, int kind) {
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
