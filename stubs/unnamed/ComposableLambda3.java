// Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its own restart group, taking the composer and the changed flags after up to two arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambda3 implements Function2, Function3, Function4, tg0 {
    private final int key;
    /** The body: a Function2, Function3 or Function4 ending in (composer, changed flags). */
    Object block;

    public ComposableLambda3(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(a, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(a, b, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
