// Stand-in for Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the name the code uses.
package unnamed;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    /** The arrangement (its spacing in dp) and the alignment (gravity) may come in either order. */
    public static ColumnMeasurePolicy a(Object first, Object second, Composer composer, int changed) {
        return new ColumnMeasurePolicy(LayoutArgs.policy(LayoutPolicy.COLUMN, first, second));
    }
}
