package unnamed;

public abstract class SecureModeSwitch {
    // Maps SecureMode ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$SecureMode;

    static {
        // Each assignment is guarded on its own. A constant absent at runtime leaves its slot at 0
        // while the others still map.
        int[] is = new int[SecureMode.values().length];
        try {
            is[SecureMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecureMode = is;
    }
}
