package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Kind 10: the Randomize screen's top bar, its title and a back button that calls onNavigate. */
public final class CallbackContentLambda implements Function2 {
    private final Function0 onNavigate;
    private final int kind;

    public CallbackContentLambda(Function0 onNavigate, int kind, byte unused) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 10) {
            throw new IllegalStateException("CallbackContentLambda has no kind " + kind);
        }
        Composer c = (Composer) composer;
        ViewNodes.topBar(c, null, (Function2) (c2, f2) -> {
            ViewNodes.text(c, "Randomize identifiers", Modifier.EMPTY);
            return Unit.INSTANCE;
        }, (Function2) (c2, f2) -> {
            ViewNodes.button(c, onNavigate, Modifier.EMPTY, true, (kotlin.jvm.functions.Function3) (row, c3, f3) -> {
                ViewNodes.text(c, "Back", Modifier.EMPTY);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, null);
        return Unit.INSTANCE;
    }
}
