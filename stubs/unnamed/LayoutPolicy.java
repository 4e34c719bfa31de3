// Stand-in for the measure policies of Compose's Column, Row and Box: which way the children go, the space between them and how they align.
package unnamed;

public final class LayoutPolicy {
    public static final int COLUMN = 0;
    public static final int ROW = 1;
    public static final int BOX = 2;

    public final int kind;
    /** Space between children in dp (Arrangement.spacedBy), 0 for none. */
    public final float spacing;
    /** Android Gravity flags for the children. */
    public final int gravity;

    public LayoutPolicy(int kind, float spacing, int gravity) {
        this.kind = kind;
        this.spacing = spacing;
        this.gravity = gravity;
    }
}
