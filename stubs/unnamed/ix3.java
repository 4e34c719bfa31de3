// Stand-in for Compose's RowColumnMeasurePolicy: constraints along the main axis, a child's main and cross sizes, child positions and the result.
package unnamed;

public interface ix3 {
    /** createConstraints */
    long e(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    /** mainAxisSize */
    int i(n83 placeable);

    /** crossAxisSize */
    int f(n83 placeable);

    /** populateMainAxisPositions */
    void c(int mainAxisLayoutSize, dn2 measureScope, int[] childrenMainAxisSize, int[] mainAxisPositions);

    /** placeHelper */
    cn2 a(n83[] placeables, dn2 measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
