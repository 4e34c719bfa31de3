// Stand-in for Compose's Updater (Updater.set), LazyColumn and the app's switch row under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class uc1 {
    private uc1() {
    }

    /** set: hands value to the setter for the node being set up. */
    public static void T(aj setter, sl1 composer, Object value) {
        composer.b(setter, value);
    }

    /**
     * LazyColumn(changed, defaults, contentPadding, arrangement, alignment, content, composer, state,
     * modifier, flingBehavior, overscroll, reverseLayout, userScrollEnabled): the list state and the
     * layout options are not kept.
     */
    public static void b(int changed, int defaults, Object contentPadding, Object arrangement, Object alignment, Function1 content,
                         sl1 composer, Object state, jp2 modifier, Object flingBehavior, Object overscroll, boolean reverseLayout,
                         boolean userScrollEnabled) {
        ViewNodes.lazyColumn(composer, modifier == null ? Modifier.EMPTY : modifier, content);
    }

    /** The key hash's apply step: the stand-in's nodes keep no key hash. */
    public static void L(sl1 composer, e3 apply) {
    }

    /** The app's switch row: the title over the summary, and a switch showing checked whose taps go to onCheckedChange. */
    public static void f(boolean checked, Function1 onCheckedChange, String title, String summary, jp2 modifier, sl1 composer, int changed, int defaults) {
        Updater.ShowDialogContent(checked, onCheckedChange, title, summary, modifier, composer, changed, defaults);
    }
}
