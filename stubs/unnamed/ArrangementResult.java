// Stand-in for the measure policy of Compose's Row under the name the code uses.
package unnamed;

public final class ArrangementResult {
    public final LayoutPolicy policy;

    ArrangementResult(LayoutPolicy policy) {
        this.policy = policy;
    }
}
