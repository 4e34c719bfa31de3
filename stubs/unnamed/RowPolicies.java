// Stand-in for Compose's rowMeasurePolicy under the second name the code uses.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(LayoutArgs.policy(LayoutPolicy.ROW, arrangement, alignment));
    }

    public static RowPolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
