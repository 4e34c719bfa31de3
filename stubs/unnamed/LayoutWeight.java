// Stand-in for Compose's LayoutWeightElement (RowScope.weight) under the name the code uses.
package unnamed;

public final class LayoutWeight extends jp2 {
    public LayoutWeight(float weight, boolean fill) {
        super(Modifier.EMPTY.weight(weight));
    }
}
