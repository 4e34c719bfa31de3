// Stand-in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under the name the code uses.
package unnamed;

public final class SpacingScope {
    private SpacingScope() {
    }

    /** The arrangement (its spacing in dp) and the alignment (gravity) may come in either order. */
    public static ArrangementResult a(Object first, Object second, Composer composer, int changed) {
        return new ArrangementResult(LayoutArgs.policy(LayoutPolicy.ROW, first, second));
    }
}
