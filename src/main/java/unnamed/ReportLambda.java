package unnamed;

import kotlin.jvm.functions.Function1;

/** Opens a finding of the coherence report (kind 1): the report closes and onOpenItem gets the finding's route. */
public final class ReportLambda implements Function1 {
    private final Function1 onOpenItem;
    private final MutableValue detail;

    public ReportLambda(Function1 onOpenItem, MutableValue detail, int kind) {
        this.onOpenItem = onOpenItem;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object route) {
        detail.setValue(null);
        onOpenItem.invoke(route);
        return kotlin.Unit.INSTANCE;
    }
}
