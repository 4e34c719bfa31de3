// Adapter: androidx.core's TextDirectionHeuristicCompat under the name the code uses: isRtl over a text's first count chars.
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

public final class TextDirectionHeuristic {
    public final TextDirectionHeuristicCompat heuristic;

    public TextDirectionHeuristic(TextDirectionHeuristicCompat heuristic) {
        this.heuristic = heuristic;
    }

    public boolean isRtl(CharSequence text, int count) {
        return heuristic.isRtl(text, 0, count);
    }
}
