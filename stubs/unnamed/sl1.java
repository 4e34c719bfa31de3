// Stand-in: Compose's Composer under the name the code uses (the composer itself is Composer).
package unnamed;

public class sl1 extends Composer {
    protected sl1(Composition composition) {
        super(composition);
    }

    /** startRestartGroup */
    public sl1 d0(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: the scope takes its body in d (the stand-in composes the whole content again instead). */
    public er3 u() {
        endRestartGroup();
        return new er3();
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean d(float value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean i(Object value) {
        return changedInstance(value);
    }

    /** shouldExecute */
    public boolean T(int changed, boolean parametersChanged) {
        return shouldExecute(changed, parametersChanged);
    }

    /** rememberedValue */
    public Object Q() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void l0(Object value) {
        updateRememberedValue(value);
    }

    /** skipToGroupEnd */
    public void W() {
        skipToGroupEnd();
    }

    /** startDefaults */
    public void Y() {
        startDefaults();
    }

    /** getDefaultsInvalid */
    public boolean C() {
        return getDefaultsInvalid();
    }

    /** endDefaults */
    public void r() {
        endDefaults();
    }

    /** consume (a composition local); a stand-in local (hj0) nobody provides gives its default. */
    public Object k(Object local) {
        if (local instanceof kg4) {
            java.util.Map<Object, Object> locals = currentLocalMap();
            return locals.containsKey(local) ? locals.get(local) : ((kg4) local).defaultValue;
        }
        if (local instanceof hj0) {
            java.util.Map<Object, Object> locals = currentLocalMap();
            return locals.containsKey(local) ? locals.get(local) : ((hj0) local).defaultValue;
        }
        return consume(local);
    }

    /** startReplaceGroup */
    public void c0(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): ends the node begun by f0, else the group begun by c0. */
    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** apply: block runs on the node being set up, with value. */
    public void b(al1 block, Object value) {
        block.invoke(getNode(), value);
    }
}
