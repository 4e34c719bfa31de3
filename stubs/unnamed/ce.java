// Stand-in for Compose's rememberComposableLambda under the name the code uses.
package unnamed;

public final class ce {
    private ce() {
    }

    public static ComposableLambda3 G(int key, Object block, sl1 composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
