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

    /** The same factory and setters as getters, under the names other code uses: b Constructor, d SetMeasurePolicy, f SetResolvedCompositionLocals, c SetCompositeKeyHash, e SetModifier, a the key hash's apply step. */
    public static ej0 b() {
        return b;
    }

    public static aj d() {
        return e;
    }

    public static aj f() {
        return d;
    }

    public static aj c() {
        return f;
    }

    public static aj e() {
        return c;
    }

    public static e3 a() {
        return g;
    }
}
