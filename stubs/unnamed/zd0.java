// Stand-in for Compose's ColumnMeasurePolicy under the name the code uses.
package unnamed;

public final class zd0 {
    public final LayoutPolicy policy;

    public zd0(LayoutPolicy policy) {
        this.policy = policy;
    }
}
