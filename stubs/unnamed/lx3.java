// Stand-in for Compose's RowMeasurePolicy under the name the code uses.
package unnamed;

public final class lx3 {
    public final LayoutPolicy policy;

    public lx3(LayoutPolicy policy) {
        this.policy = policy;
    }
}
