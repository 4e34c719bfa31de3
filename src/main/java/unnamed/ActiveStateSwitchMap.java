package unnamed;

/**
 * Maps {@link ActiveState} constants to switch case indices.
 */
public abstract class ActiveStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActiveState;

    static {
        // Switch indices start at 1. A slot left at 0 means that constant was not mapped.
        int[] map = new int[ActiveState.values().length];
        try {
            map[ActiveState.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ActiveState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ActiveState.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ActiveState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ActiveState = map;
    }
}
