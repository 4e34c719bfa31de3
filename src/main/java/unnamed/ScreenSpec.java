package unnamed;

/** Composes DiagnosisScreenKt.OutputCard again with the arguments it was called with (kind 3). */
public final class ScreenSpec implements al1 {
    private final String title;
    private final kk1 onFix;
    private final kk1 onClose;
    private final int changed;

    public ScreenSpec(String title, kk1 onFix, kk1 onClose, int changed, int kind) {
        this.title = title;
        this.onFix = onFix;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DiagnosisScreenKt.OutputCard(title, onFix, onClose, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
