// Adapter: kotlin.ResultKt.throwOnFailure under the short name the code uses; stand-in for the cached backing field of the library's Icons.Filled.Lan (b).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class zd1 {
    /** Icons.Filled.Lan, built on first use. */
    public static zw1 b;

    private zd1() {
    }

    public static void S(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** The app's dialog: the title over the content while shown; going back or touching outside calls onDismissRequest. */
    public static void e(boolean shown, jp2 modifier, String title, long a, Object b, long c, long d, boolean e, Function0 onDismissRequest,
                         long f, long g, boolean h, boolean i, kotlin.jvm.functions.Function2 content, sl1 composer, int changed, int defaults) {
        if (!shown) {
            return;
        }
        ViewNodes.alertDialog(composer, onDismissRequest, null, null,
                (kotlin.jvm.functions.Function2) (c2, f2) -> {
                    ViewNodes.text(composer, title, Modifier.EMPTY);
                    return kotlin.Unit.INSTANCE;
                }, content);
    }
}
