// Stand-in for Compose's RowColumnParentData: a child's weight a and whether it fills its share b.
package unnamed;

public final class jx3 {
    public float a;
    public boolean b = true;
}
