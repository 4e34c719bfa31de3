// Stand-in for Compose's padding modifiers and rememberComposableLambda under the names the code uses.
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(ComposableLambdas.E(modifier, start, top, end, bottom, defaults));
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return UiModifier.of(ComposableLambdas.D(modifier, horizontal, vertical, defaults));
    }

    public static ComposableLambda3 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
