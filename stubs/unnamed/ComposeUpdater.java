// Stand-in for Compose's Updater.set and LazyColumn under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Sets value on the node being set up when the node is new or the value changed. */
    public static void updateIfChanged(NodeSetter setter, Composer composer, Object value) {
        if (composer.changed(value) || composer.getInserting()) {
            setter.apply((android.view.View) composer.getNode(), value);
        }
    }

    /** The key hash of a reused node: the stand-in's views keep none. */
    public static void bindContent(Composer composer, HashUpdater updater) {
    }

    /** LazyColumn(modifier, state ...) { content }: the list state and the layout options are not kept. */
    public static void StyledComposable(int changed, int defaults, Object contentPadding, Object arrangement, Object alignment,
                                        Function1 content, Composer composer, ListState state, Modifier modifier,
                                        Object flingBehavior, Object overscroll, boolean reverseLayout, boolean userScrollEnabled) {
        ViewNodes.lazyColumn(composer, modifier, content);
    }
}
