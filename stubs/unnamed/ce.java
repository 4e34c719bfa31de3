// Stand-in for Compose's rememberComposableLambda and the padding modifiers under the name the code uses.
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

    /** padding(horizontal, vertical) with no defaults. */
    public static jp2 C(jp2 modifier, float horizontal, float vertical) {
        return D(modifier, horizontal, vertical, 0);
    }

    /** padding(horizontal, vertical). */
    public static jp2 D(jp2 modifier, float horizontal, float vertical, int defaults) {
        return new jp2(modifier.padding(horizontal, vertical, horizontal, vertical));
    }
}
