// Stand-in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under the name the code uses (also as rowPolicy).
package unnamed;

public final class SpacingScope {
    private SpacingScope() {
    }

    /** a under the second name the code uses; the alignment may be a HorizontalAlign. */
    public static ArrangementResult rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return a(arrangement, HorizontalAlign.gravityOf(alignment), composer, changed);
    }

    /** a under the fourth name and type the code uses. */
    public static RowMeasurePolicy createRowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(a(arrangement, alignment, composer, changed).policy);
    }

    /** a, with Arrangement.spacedBy's space as the spacing. */
    public static ArrangementResult arrange(Object arrangement, Object alignment, Composer composer, int changed) {
        Object first = arrangement instanceof SpacedArrangement ? (Object) ((SpacedArrangement) arrangement).space : arrangement;
        return a(first, alignment, composer, changed);
    }

    /** The arrangement (its spacing in dp) and the alignment (gravity) may come in either order. */
    public static ArrangementResult a(Object first, Object second, Composer composer, int changed) {
        return new ArrangementResult(LayoutArgs.policy(LayoutPolicy.ROW, first, second));
    }
}
