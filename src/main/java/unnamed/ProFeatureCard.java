package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The card a Pro-only feature shows in place of itself; its unlock action opens the "Unlock Pro" screen. */
public final class ProFeatureCard {
    /**
     * The unlock action the home screen provides to everything under it (a Function0). Outside the
     * home nothing is provided and the action does nothing.
     */
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> (ActionCallback) () -> kotlin.Unit.INSTANCE);

    private ProFeatureCard() {
    }
}
