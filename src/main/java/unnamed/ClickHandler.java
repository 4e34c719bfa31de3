package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The diagnosis screen's top bar (kind 4): its back button calls onBack. */
public final class ClickHandler implements Function2 {
    private final Function0 onBack;

    public ClickHandler(Function0 onBack, int kind, byte unused) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ViewNodes.topBar(composer, null, null, (Function2) (c, f) -> {
            RouteScreen.backArrow(composer, onBack);
            return kotlin.Unit.INSTANCE;
        }, null);
        return kotlin.Unit.INSTANCE;
    }
}
