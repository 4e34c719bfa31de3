// Stand-in for Compose's MultiParagraph: the text (a.b) laid out as paragraphs h, with f lines in all.
package unnamed;

import java.util.ArrayList;

public final class oq2 {
    /** Stand-in for MultiParagraphIntrinsics: the text b. */
    public static final class Intrinsics {
        public final Object b;

        public Intrinsics(xk text) {
            this.b = text;
        }
    }

    public final Intrinsics a;
    public final ArrayList h;
    public final int f;

    public oq2(xk text, ArrayList<j53> paragraphs) {
        this.a = new Intrinsics(text);
        this.h = paragraphs;
        int lines = 0;
        for (j53 paragraph : paragraphs) {
            lines += paragraph.lineCount();
        }
        this.f = lines;
    }

    private j53 paragraphAt(int offset) {
        return (j53) h.get(offset >= ((xk) a.b).length() ? h.size() - 1 : gb1.G(h, offset));
    }

    /** getLineForOffset */
    public int d(int offset) {
        j53 paragraph = paragraphAt(offset);
        return paragraph.startLineIndex + paragraph.a.d.layout.getLineForOffset(paragraph.d(offset));
    }

    /** requireIndexInRangeInclusiveEnd */
    public void l(int offset) {
        if (offset < 0 || offset > ((xk) a.b).length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + ((xk) a.b).length() + ']');
        }
    }

    /** getLineBottom */
    public float b(int line) {
        for (Object item : h) {
            j53 paragraph = (j53) item;
            if (line < paragraph.startLineIndex + paragraph.lineCount()) {
                return paragraph.top + paragraph.a.d.layout.getLineBottom(line - paragraph.startLineIndex);
            }
        }
        throw new IllegalArgumentException("line " + line + " is out of bounds");
    }
}
