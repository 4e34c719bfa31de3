// Stand-in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under the second name the code uses.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return new RowPolicy(SpacingScope.a(arrangement.space, alignment.gravity, composer, changed).policy);
    }
}
