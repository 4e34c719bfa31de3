package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes DiagnosisScreenKt.OutputCard again with the arguments it was called with (kind 3). */
public final class ScreenSpec implements Function2 {
    private final String title;
    private final Function0 onFix;
    private final Function0 onClose;
    private final int changed;

    public ScreenSpec(String title, Function0 onFix, Function0 onClose, int changed, int kind) {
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
