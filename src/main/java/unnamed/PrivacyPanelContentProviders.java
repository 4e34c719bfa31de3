package unnamed;

import kotlin.Unit;

/**
 * A piece of PrivacyPanelContent (PrivacyPanelContent.java, out of the build, holds the rest): its
 * default case, the AI provider settings' introduction, moved line for line (its modifier typed as
 * Modifier). Kinds 0 to 28 throw IllegalStateException naming the kind.
 */
final class PrivacyPanelContent implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public PrivacyPanelContent(int kind) {
        this.kind = kind;
    }

    // Each kind renders one fixed piece of the privacy and assistant screens.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Modifier base = EmptyModifier.INSTANCE;
        kotlin.Unit done = Unit.INSTANCE;
        // Cases match the exact kind. A new piece needs its own case, because any unlisted kind,
        // negative ones included, falls through to the provider description in default.
        if (kind >= 0 && kind <= 28) {
            throw new IllegalStateException("PrivacyPanelContent kind " + kind + " is not in the build");
        }
        switch (kind) {
            // Reached by kind 29 and by any value without a case above.
            default:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        long color = ((AppColors) composer.read(ColorLocals.CURRENT)).mutedText();
                        TextKit.text("Powers the AI features (e.g. \"Generate With AI\" when creating a profile). Pick a provider, then enter its key below. Only the selected provider is used.",
                                Paddings.paddingXY(Sizing.fillWidth(base, 1.0F), 16.0F, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 48, 0, 262136);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
        }
    }
}
