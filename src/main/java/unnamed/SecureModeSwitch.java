/*
 * Lookup table from SecureFlagPolicy ordinals to the case numbers 1 to 3 that switch statements
 * over that enum use.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureModeSwitch {
    // Maps SecureMode ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$SecureMode;

    static {
        // The table is sized from values() so every ordinal has a slot, and unmapped slots stay 0;
        // each assignment catches NoSuchFieldError so a runtime enum lacking a constant still
        // initialises.
        int[] is = new int[SecureFlagPolicy.values().length];
        try {
            is[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecureMode = is;
    }
}
