// Stand-in for Compose's rowMeasurePolicy under the name the code uses.
package unnamed;

public final class SpacingScope {
    private SpacingScope() {
    }

    public static ArrangementResult rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ArrangementResult(new LayoutPolicy(LayoutPolicy.ROW, 0.0f, ((HorizontalAlign) alignment).gravity));
    }
}
