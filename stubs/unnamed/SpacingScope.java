// Stand-in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under the name the code uses.
package unnamed;

public final class SpacingScope {
    private SpacingScope() {
    }

    /** The arrangement (its spacing in dp) and the alignment (gravity) may come in either order. */
    /** The same, with Arrangement.spacedBy's space as the spacing. */
    public static ArrangementResult arrange(Object arrangement, Object alignment, Composer composer, int changed) {
        Object first = arrangement instanceof SpacedArrangement ? (Object) ((SpacedArrangement) arrangement).space : arrangement;
        return a(first, alignment, composer, changed);
    }

    public static ArrangementResult a(Object first, Object second, Composer composer, int changed) {
        return new ArrangementResult(LayoutArgs.policy(LayoutPolicy.ROW, first, second));
    }
}
