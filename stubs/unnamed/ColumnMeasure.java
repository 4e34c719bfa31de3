// Stand-in for Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the name the code uses (also as columnPolicy, giving the policy itself).
package unnamed;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    /** a, as the policy itself, under the second name the code uses; the alignment may be a HorizontalAlign. */
    public static LayoutPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutArgs.policy(LayoutPolicy.COLUMN, arrangement, HorizontalAlign.gravityOf(alignment));
    }

    /** a under the third name the code uses. */
    public static ColumnMeasurePolicy createColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    /** The arrangement (its spacing in dp) and the alignment (gravity) may come in either order. */
    public static ColumnMeasurePolicy a(Object first, Object second, Composer composer, int changed) {
        return new ColumnMeasurePolicy(LayoutArgs.policy(LayoutPolicy.COLUMN, first, second));
    }
}
