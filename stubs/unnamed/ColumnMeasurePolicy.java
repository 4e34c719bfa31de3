// Stand-in for the measure policy of Compose's Column under the name the code uses.
package unnamed;

public final class ColumnMeasurePolicy {
    public final LayoutPolicy policy;

    ColumnMeasurePolicy(LayoutPolicy policy) {
        this.policy = policy;
    }
}
