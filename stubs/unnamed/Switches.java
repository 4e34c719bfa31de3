// Stand-in for Material's Switch under the name the code uses; bit 16 of defaults leaves it enabled.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled,
            Composer composer, int changed, int defaults) {
        ViewNodes.switchToggle(composer, checked, onCheckedChange, modifier == null ? Modifier.EMPTY : modifier,
                (defaults & 16) != 0 || enabled);
    }
}
