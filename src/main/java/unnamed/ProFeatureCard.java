package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The card a Pro-only feature shows in place of itself; its unlock action opens the "Unlock Pro" screen. */
public final class ProFeatureCard {
    /**
     * What the card's "Unlock Pro" button does. NavigationTabs provides a callback that opens the
     * Unlock Pro screen; outside it the button does nothing.
     */
    public static final ProFeatureLocal local = new ProFeatureLocal(() -> (Function0) () -> Unit.INSTANCE);

    private ProFeatureCard() {
    }

    public static void show(FeatureKind featureKind, Modifier modifier, Function0 onUnlock, Composer composer) {
        composer.startRestartGroup(-1125513902);
        ViewNodes.card(composer, modifier, null, (card, c, flags) -> {
            ViewNodes.text(composer, featureKind.title + " is a Pro feature", Modifier.EMPTY);
            ViewNodes.text(composer, "Open during the trial or with a Pro license.", Modifier.EMPTY);
            ViewNodes.button(composer, onUnlock, Modifier.EMPTY, true, (label, c2, flags2) -> {
                ViewNodes.text(composer, "Unlock Pro", Modifier.EMPTY);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
