// Stand-in for Compose under the name the code uses: the paragraph that holds an index, Material's Scaffold shown by the stand-in's scaffold, and a scroll animation that is not known here; adapter: Navigation's navOptions { } builder (androidx.navigation.NavOptionsBuilderKt).
package unnamed;

import java.util.List;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class gb1 {
    private gb1() {
    }

    /** findParagraphByIndex: the index of the paragraph whose range holds index. */
    public static int G(List paragraphs, int index) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            j53 paragraph = (j53) paragraphs.get(mid);
            if (index < paragraph.startIndex) {
                high = mid - 1;
            } else if (index >= paragraph.endIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, paragraphs.size() - 1));
    }

    /** Scaffold(modifier, topBar, bottomBar, floatingActionButton, position, ..., snackbarHost, ..., content). */
    public static void i(Modifier modifier, Object topBar, Object bottomBar, Object floatingActionButton, int floatingActionButtonPosition,
                         Object contentWindowInsets, int containerColorBits, Object snackbarHost, Object contentColor, long containerColor,
                         Object insets, Object content, sl1 composer, int changed, int defaults) {
        ViewNodes.scaffold(composer, modifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost,
                (Function2) floatingActionButton, (Function3) content);
    }

    /** A scroll animation from start to end, each frame handed to block; not known here, so it refuses to run. */
    public static Object x(float start, float end, Object spec, k7 block, Object completion, int defaults) {
        throw new UnsupportedOperationException("the scroll animation is not known here");
    }

    /** navOptions { }: the options the builder sets. */
    public static NavOptions S(kotlin.jvm.functions.Function1 builder) {
        return NavOptionsBuilderKt.navOptions(builder);
    }
}
