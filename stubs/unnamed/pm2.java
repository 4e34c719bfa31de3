// Stand-in for Compose's Modifier.clickable under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class pm2 {
    private pm2() {
    }

    /** clickable(enabled, onClickLabel, role, ..., onClick). */
    public static jp2 o(jp2 modifier, boolean enabled, String onClickLabel, Object role, Object interactionSource, Function0 onClick, int defaults) {
        return new jp2(modifier.clickable(onClick));
    }
}
