// Stand-in for Compose's PaddingValues (a Scaffold's content padding) under the name the code uses.
package unnamed;

public final class ItemScope {
    private final float top;

    public ItemScope(float top) {
        this.top = top;
    }

    /** calculateTopPadding, in dp. */
    public float topPadding() {
        return top;
    }
}
