package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The diagnosis screen's top bar (kind 4): its back button calls onBack. */
public final class ClickHandler implements Function2 {
    private final kk1 onBack;

    public ClickHandler(kk1 onBack, int kind, byte unused) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ViewNodes.topBar(composer, null, null, (Function2) (c, f) -> {
            ViewNodes.button(composer, onBack, Modifier.EMPTY, true, (Function3) (row, c2, f2) -> {
                ViewNodes.icon(composer, IconVector.named("AutoMirrored.Filled.ArrowBack"), "Back", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, null);
        return kotlin.Unit.INSTANCE;
    }
}
