// Stand-in for Compose's rememberComposableLambda and the padding modifiers under the name the code uses, and the AI provider settings' Save label.
package unnamed;

public final class ce {
    private ce() {
    }

    public static ComposableLambda3 G(int key, Object block, sl1 composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** padding(start, top, end, bottom); the defaults mask names the sides left at 0. */
    public static jp2 E(jp2 modifier, float start, float top, float end, float bottom, int defaults) {
        return new jp2(modifier.padding(start, top, end, bottom));
    }

    /** The label of the AI provider settings' Save button. */
    public static final ComposableLambda3 e = new ComposableLambda3(0, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                ViewNodes.text((Composer) composer, "Save", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });

    /** padding(horizontal, vertical) with both given. */
    public static jp2 C(jp2 modifier, float horizontal, float vertical) {
        return new jp2(modifier.padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical). */
    public static jp2 D(jp2 modifier, float horizontal, float vertical, int defaults) {
        return new jp2(modifier.padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(all). */
    public static jp2 B(jp2 modifier, float all) {
        return new jp2(modifier.padding(all, all, all, all));
    }
}
