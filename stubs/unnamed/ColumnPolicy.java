// Stand-in for the measure policy of Compose's Column under the second name the code uses.
package unnamed;

public final class ColumnPolicy {
    public final LayoutPolicy policy;

    ColumnPolicy(LayoutPolicy policy) {
        this.policy = policy;
    }
}
