// Stand-in for Compose's ComposeUiNode companion (node factory and setters) under the name the code uses.
package unnamed;

public final class ki0 {
    /** Constructor: a layout node. */
    public static final ej0 b = new ej0(ViewNodes.LAYOUT_NODE);
    /** SetModifier */
    public static final aj c = new aj(aj.MODIFIER);
    /** SetResolvedCompositionLocals */
    public static final aj d = new aj(aj.LOCALS);
    /** SetMeasurePolicy */
    public static final aj e = new aj(aj.POLICY);
    /** SetCompositeKeyHash */
    public static final aj f = new aj(aj.KEY_HASH);
    /** ApplyOnDeactivatedNodeAssertion / the key hash's apply step */
    public static final e3 g = new e3();

    private ki0() {
    }
}
