// Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight) under the name the code uses.
package unnamed;

public final class r72 extends jp2 {
    public r72(float weight, boolean fill) {
        super(Modifier.EMPTY.weight(weight));
    }
}
