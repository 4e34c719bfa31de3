// Stand-in: Compose's Composer under the name the code uses (the composer itself is Composer).
package unnamed;

import kotlin.jvm.functions.Function2;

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

    public boolean d(float value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean i(Object value) {
        return changedInstance(value);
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

    /** getInserting */
    public boolean E() {
        return getInserting();
    }

    /** currentCompositionLocalMap */
    public CompositionContext A() {
        return m();
    }

    /** endNode */
    public void s() {
        endNode();
    }

    /** endReplaceGroup */
    public void t() {
        endReplaceGroup();
    }

    public boolean e(int value) {
        return changed(value);
    }

    /** apply: block runs on the node being set up, with value. */
    public void b(Function2 block, Object value) {
        block.invoke(getNode(), value);
    }
}
