// Stand-in for Compose's columnMeasurePolicy under the name the code uses.
package unnamed;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static LayoutPolicy columnPolicy(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new LayoutPolicy(LayoutPolicy.COLUMN, 0.0f, alignment.gravity);
    }
}
