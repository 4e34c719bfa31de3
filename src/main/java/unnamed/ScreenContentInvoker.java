/*
 * Replays one screenContent call with its captured arguments each time it is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentInvoker implements BinaryCallback {
    public final ScreenHost host;
    public final String text;
    public final HandleTarget handleTarget;
    public final UiModifier modifier;
    public final boolean enabled;
    public final long color;
    public final int defaultFlags;

    // changedFlags is not kept; the call always passes fixed flags.
    public ScreenContentInvoker(ScreenHost host, String text, HandleTarget handleTarget, UiModifier modifier, boolean enabled, long color, int changedFlags, int defaultFlags) {
        this.host = host;
        this.text = text;
        this.handleTarget = handleTarget;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The flags come from Coroutines.updateFlags(49) on every call rather than from obj2.
        // defaultFlags passes through unchanged.
        int flags = Coroutines.updateFlags(49);
        ScreenContentUi.screenContent(this.host, this.text, this.handleTarget, this.modifier, this.enabled, this.color, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
