// Stand-in for Compose's SolidColor brush under the name the code uses; brush() is the same colour as the stand-in's SolidBrush.
package unnamed;

public final class ad4 {
    public final long color;

    public ad4(long color) {
        this.color = color;
    }

    public SolidBrush brush() {
        return new SolidBrush(color);
    }
}
