// Stand-in for Compose's Alignment constants under the name the code uses.
package unnamed;

import android.view.Gravity;

public final class AlignmentPresets {
    public static final HorizontalAlign columnStart = new HorizontalAlign(Gravity.START);
    public static final HorizontalAlign center = new HorizontalAlign(Gravity.CENTER);
    public static final HorizontalAlign topCenter = new HorizontalAlign(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlign bottomCenter = new HorizontalAlign(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlign boxTopStart = new HorizontalAlign(Gravity.TOP | Gravity.START);
    public static final HorizontalAlign rowTop = new HorizontalAlign(Gravity.TOP);

    private AlignmentPresets() {
    }
}
