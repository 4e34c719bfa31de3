package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes DiagnosisScreenKt.CheckRow again with the arguments it was called with (kind 29). */
public final class CheckRowRestart implements Function2 {
    private final int changed;
    private final CheckResult item;
    private final Function1 onOpenItem;

    public CheckRowRestart(int changed, int kind, CheckResult item, Function1 onOpenItem) {
        this.changed = changed;
        this.item = item;
        this.onOpenItem = onOpenItem;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DiagnosisScreenKt.CheckRow(item, onOpenItem, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
