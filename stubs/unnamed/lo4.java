// Stand-in for Compose's TextLayout: an Android text layout, asked for the horizontal position of an offset.
package unnamed;

import android.text.Layout;

public final class lo4 {
    public final Layout layout;

    public lo4(Layout layout) {
        this.layout = layout;
    }

    /** getPrimaryHorizontal */
    public float h(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    /** getSecondaryHorizontal */
    public float i(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
