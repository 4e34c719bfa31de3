/*
 * Builds a table from each FocusStateImpl ordinal to a case number from 1 to 4, so a switch can
 * branch on the stored number. Any ordinal without a mapped constant keeps 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * Maps {@link FocusStateImpl} constants to switch case indices.
 */
public abstract class ActiveStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActiveState;

    static {
        // The table is sized from values() at run time. Each entry sits in its own try, so a
        // constant missing at run time leaves only its own slot at 0.
        int[] map = new int[FocusStateImpl.values().length];
        try {
            map[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ActiveState = map;
    }
}
