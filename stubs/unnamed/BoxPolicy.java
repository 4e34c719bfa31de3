// Stand-in for the measure policy of Compose's Box under the name the code uses.
package unnamed;

public final class BoxPolicy {
    public final LayoutPolicy policy;

    public BoxPolicy(LayoutPolicy policy) {
        this.policy = policy;
    }
}
