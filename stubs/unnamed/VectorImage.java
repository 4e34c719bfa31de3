// Stand-in for Compose's ImageVector under the name the code uses: the icon it was built as.
package unnamed;

public final class VectorImage {
    public final IconVector vector;

    VectorImage(IconVector vector) {
        this.vector = vector;
    }
}
