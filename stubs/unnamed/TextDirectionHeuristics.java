// Adapter: androidx.core's TextDirectionHeuristicsCompat (FIRSTSTRONG_LTR, LTR, RTL) under the names the code uses.
package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

public final class TextDirectionHeuristics {
    public static final TextDirectionHeuristic FIRSTSTRONG = new TextDirectionHeuristic(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);
    public static final TextDirectionHeuristic LTR = new TextDirectionHeuristic(TextDirectionHeuristicsCompat.LTR);
    public static final TextDirectionHeuristic RTL = new TextDirectionHeuristic(TextDirectionHeuristicsCompat.RTL);

    private TextDirectionHeuristics() {
    }
}
