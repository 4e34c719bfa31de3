// Stand-in for Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the second name the code uses.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnMeasure.columnPolicy(arrangement.space, alignment, composer, changed));
    }
}
