// Stand-in for Compose's Updater.set and LazyColumn under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Updater.updateIfChanged under the name the code uses. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void initNode(Composer composer, NodeCallback callback) {
        NodeUpdater.runCallback(composer, callback);
    }

    public static void updateIfChanged(NodeSetter setter, Composer composer, Object value) {
        Updater.updateIfChanged(setter, composer, value);
    }

    /** Updater.bindContent under the name the code uses. */
    public static void bindContent(Composer composer, HashUpdater updater) {
        Updater.bindContent(composer, updater);
    }

    /** LazyColumn(modifier, state ...) { content }: the list state and the layout options are not kept. */
    public static void StyledComposable(int changed, int defaults, Object contentPadding, Object arrangement, Object alignment,
                                        Function1 content, Composer composer, ListState state, Modifier modifier,
                                        Object flingBehavior, Object overscroll, boolean reverseLayout, boolean userScrollEnabled) {
        ViewNodes.lazyColumn(composer, modifier, content);
    }
}
