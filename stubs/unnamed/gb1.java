// Stand-in for Compose under the name the code uses: the paragraph that holds an index, Material's Scaffold and Text shown by the stand-in, and a scroll animation that is not known here; adapter: Navigation's navOptions { } builder (androidx.navigation.NavOptionsBuilderKt).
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

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style): the
     * text with the colour given (bit 2 of defaults clear), else the style's size and weight.
     */
    public static void n(String text, jp2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ep4 style,
                         sl1 composer, int changed, int changed1, int defaults) {
        long textColor = (defaults & 4) == 0 ? color : 16L;
        long size = style == null ? 0L : (0x100000000L | (Float.floatToRawIntBits(style.fontSize) & 0xFFFFFFFFL));
        ViewNodes.text(composer, text, (defaults & 2) == 0 && modifier != null ? modifier : Modifier.EMPTY, textColor, size,
                style == null ? 0 : style.fontWeight, 0);
    }
}
