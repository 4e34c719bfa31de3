// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class SolidBrush {
    /** The colour as Compose packs it in a long. */
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
