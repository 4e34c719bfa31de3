// Stand-in for Compose's LazyColumn body and the library's Help icon under the name the code uses, shown by the stand-in's lazy list.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class bf1 {
    private bf1() {
    }

    public static void e(int changed, int changed1, ov horizontalAlignment, v00 verticalArrangement, fd1 flingBehavior, Function1 content, sl1 composer,
                         v92 state, Modifier modifier, m43 overscrollEffect, z43 contentPadding, boolean reverseLayout, boolean userScrollEnabled) {
        ViewNodes.lazyColumn(composer, modifier, content);
    }

    private static zw1 help;

    /** Icons.AutoMirrored.Filled.Help */
    public static zw1 M() {
        if (help == null) {
            help = new zw1("AutoMirrored.Filled.Help");
        }
        return help;
    }
}
