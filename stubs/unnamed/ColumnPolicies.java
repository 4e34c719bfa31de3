// Stand-in for Compose's columnMeasurePolicy under the second name the code uses.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(LayoutArgs.policy(LayoutPolicy.COLUMN, arrangement, alignment));
    }

    public static ColumnPolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
