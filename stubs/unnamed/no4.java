// Stand-in for Compose's TextLayoutResult: the laid-out text b and its size c (width high word, height low word).
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class no4 {
    public final oq2 b;
    public final long c;

    public no4(oq2 multiParagraph, long size) {
        this.b = multiParagraph;
        this.c = size;
    }

    private j53 paragraphAt(int offset) {
        return (j53) b.h.get(offset >= ((xk) b.a.b).length() ? b.h.size() - 1 : gb1.G(b.h, offset));
    }

    /** getBidiRunDirection */
    public ResolvedTextDirection a(int offset) {
        j53 paragraph = paragraphAt(offset);
        return paragraph.a.d.layout.isRtlCharAt(paragraph.d(offset)) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** getParagraphDirection */
    public ResolvedTextDirection h(int offset) {
        j53 paragraph = paragraphAt(offset);
        android.text.Layout layout = paragraph.a.d.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(paragraph.d(offset))) == android.text.Layout.DIR_RIGHT_TO_LEFT
                ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }
}
