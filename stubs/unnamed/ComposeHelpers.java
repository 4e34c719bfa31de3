// Stand-in for Compose's padding modifiers and rememberComposableLambda under the names the code uses (also paddingDefault, paddingSymmetric and rememberLambda).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** padding(start, top, end, bottom); the mask names the sides left at 0. */
    public static Modifier paddingWithMask(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.padding(start, top, end, bottom);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical); the mask names the one left at 0. */
    public static Modifier symmetricPaddingWithMask(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingHV(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) under the name the run panel uses; the mask names the one left at 0. */
    public static UiModifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return UiModifier.of(symmetricPaddingWithMask(modifier, horizontal, vertical, mask));
    }

    /** padding(all). */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return UiModifier.of(modifier.padding(all, all, all, all));
    }

    /** padding(start, top, end, bottom); each set bit of mask (1, 2, 4, 8) leaves that side 0. */
    public static UiModifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiModifier.of(LayoutHelpers.paddingDefault(modifier, start, top, end, bottom, mask));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of(paddingHV(modifier, horizontal, vertical));
    }

    public static ComposableLambda3 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableLambda3 rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
