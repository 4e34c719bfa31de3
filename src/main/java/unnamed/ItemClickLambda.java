package unnamed;

/** A tap on a finding of the coherence report (kind 6): onOpenItem gets the finding's route. */
public final class ItemClickLambda implements kk1 {
    private final mk1 onOpenItem;
    private final String route;

    public ItemClickLambda(mk1 onOpenItem, String route, int kind) {
        this.onOpenItem = onOpenItem;
        this.route = route;
    }

    @Override
    public Object invoke() {
        onOpenItem.invoke(route);
        return kotlin.Unit.INSTANCE;
    }
}
