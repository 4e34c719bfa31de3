/*
 * Maps each DbLifecycleEvent ordinal to a fixed case number from 1 to 5 so a switch can branch on
 * events by ordinal; slots for events not listed stay 0.
 */
package unnamed;

public abstract class DbLifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$DbLifecycleEvent;

    static {
        // Sized by values().length so every ordinal indexes in range.
        int[] map = new int[DbLifecycleEvent.values().length];
        // Each lookup has its own try, so a constant absent at run time (NoSuchFieldError) leaves
        // only its own slot at 0 while the rest still fill.
        try {
            map[DbLifecycleEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DbLifecycleEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DbLifecycleEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DbLifecycleEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DbLifecycleEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DbLifecycleEvent = map;
    }
}
