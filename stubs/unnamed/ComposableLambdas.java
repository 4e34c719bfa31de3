// Stand-in for Compose's rememberComposableLambda under the name the code uses.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda is remembered at this position and takes the latest body each time. */
    public static ComposableLambda3 rememberLambda(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == Composer.EMPTY) {
            lambda = new ComposableLambda3(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda3) lambda).block = block;
        return (ComposableLambda3) lambda;
    }

    /** The label of the JSON import button. */
    public static final ComposableLambda3 buttonLabel = new ComposableLambda3(0, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                ViewNodes.text((Composer) composer, "Import", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });

    /** Modifier.padding(start, top, end, bottom); a side whose bit is set in defaults is 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.padding((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier.padding(all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }

    /** BoxScope.align: the stand-in's box lays its children out in a column, so the alignment is not kept. */
    public static Modifier align(Modifier modifier, Object alignment) {
        return modifier;
    }
}
