// Stand-in for Material's ListItem measure policy (start, center and end slots side by side) under the name the code uses.
package unnamed;

import android.view.Gravity;

public final class SlotPolicies {
    /** The slots in a row, centred vertically; the center slot takes the width left (SharedContent.layoutId). */
    public static final RowPolicy threeSlot = RowPolicies.create(0.0F, Gravity.CENTER_VERTICAL, null, 0);

    private SlotPolicies() {
    }
}
