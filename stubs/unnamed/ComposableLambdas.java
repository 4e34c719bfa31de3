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
}
