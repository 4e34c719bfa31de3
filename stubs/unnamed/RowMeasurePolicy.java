// Stand-in for the measure policy of Compose's Row under the name the code uses.
package unnamed;

public final class RowMeasurePolicy {
    public final LayoutPolicy policy;

    RowMeasurePolicy(LayoutPolicy policy) {
        this.policy = policy;
    }
}
