// Stand-in for Compose's Modifier.clickable (with interaction source and indication) under the name the code uses.
package unnamed;

public final class Interactions {
    private Interactions() {
    }

    /** Bit 1 of mask leaves enabled at its default, true; a disabled modifier takes no taps. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, IndicationSpec indication,
            InteractionTracker interactions, kotlin.jvm.functions.Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return UiModifier.of(on ? modifier.clickable(onClick) : modifier);
    }
}
