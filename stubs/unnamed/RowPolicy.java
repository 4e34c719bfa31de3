// Stand-in for the measure policy of Compose's Row under the second name the code uses.
package unnamed;

public final class RowPolicy {
    public final LayoutPolicy policy;

    RowPolicy(LayoutPolicy policy) {
        this.policy = policy;
    }
}
