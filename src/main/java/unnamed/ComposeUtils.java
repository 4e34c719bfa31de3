package unnamed;

import kotlin.jvm.functions.Function0;

/** Composables of the app that several screens share. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * The locked card of a Pro feature (ProFeatureCard). Bit 2 of defaults leaves the modifier at
     * its default, bit 4 takes the unlock action from ProFeatureCard.local.
     */
    public static void proBadge(FeatureKind featureKind, Modifier modifier, Function0 onUnlock, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = Modifier.EMPTY;
        }
        if ((defaults & 4) != 0) {
            onUnlock = (Function0) ProFeatureCard.local.current(composer);
        }
        ProFeatureCard.show(featureKind, modifier, onUnlock, composer);
    }

    /** The same locked card, under the name other screens call it. */
    public static void lockedFeatureCard(FeatureKind featureKind, Modifier modifier, Function0 onUnlock, Composer composer, int changed, int defaults) {
        proBadge(featureKind, modifier, onUnlock, composer, changed, defaults);
    }
}
