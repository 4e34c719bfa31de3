// Stand-in for Compose's AndroidParagraph: one paragraph laid out by an Android layout (d).
package unnamed;

public final class hg {
    public final lo4 d;

    public hg(lo4 layout) {
        this.d = layout;
    }
}
