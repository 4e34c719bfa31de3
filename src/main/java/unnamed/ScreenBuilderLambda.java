package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Pieces of the protection settings screen (MiscUtilsKt.PrivacyThemeContent) by kind: 17 is its top
 * bar, whose back button calls onBack; 18 composes the screen again. Kind 5 is the Fake data
 * screen's back arrow. Kinds 10 and 24 are the headers of a profile's sections (Identifiers, the
 * app section): one action that runs the callback.
 */
public final class ScreenBuilderLambda implements Function2 {
    private final int changed;
    private final int kind;
    private final Function0 onBack;

    public ScreenBuilderLambda(int kind, Function0 onBack) {
        this(0, kind, onBack);
    }

    public ScreenBuilderLambda(int changed, int kind, Function0 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        sl1 c = (sl1) composer;
        if (kind == 5) {
            RouteScreen.backArrow(c, onBack);
        } else if (kind == 10 || kind == 24) {
            ViewNodes.button(c, onBack, Modifier.EMPTY, true, (kotlin.jvm.functions.Function3) (row, c3, f3) -> kotlin.Unit.INSTANCE);
        } else if (kind == 18) {
            MiscUtilsKt.PrivacyThemeContent(onBack, c, changed | 1);
        } else if (kind != 17) {
            throw new IllegalStateException("ScreenBuilderLambda has no piece of kind " + kind);
        } else {
            ViewNodes.topBar(c, null, null, (kotlin.jvm.functions.Function2) (c2, f2) -> {
                RouteScreen.backArrow(c, onBack);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
