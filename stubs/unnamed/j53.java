// Stand-in for Compose's ParagraphInfo: a paragraph a with its text range, first line index and top within the whole text.
package unnamed;

public final class j53 {
    public final hg a;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final float top;

    public j53(hg paragraph, int startIndex, int endIndex, int startLineIndex, float top) {
        this.a = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.top = top;
    }

    /** toLocalIndex: the offset within this paragraph. */
    public int d(int offset) {
        return Math.max(startIndex, Math.min(offset, endIndex)) - startIndex;
    }

    int lineCount() {
        return a.d.layout.getLineCount();
    }
}
