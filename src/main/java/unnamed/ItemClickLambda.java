package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a finding of the coherence report (kind 6): onOpenItem gets the finding's route. */
public final class ItemClickLambda implements Function0 {
    private final Function1 onOpenItem;
    private final String route;

    public ItemClickLambda(Function1 onOpenItem, String route, int kind) {
        this.onOpenItem = onOpenItem;
        this.route = route;
    }

    @Override
    public Object invoke() {
        onOpenItem.invoke(route);
        return kotlin.Unit.INSTANCE;
    }
}
