// Stand-in for Material's Text and Scaffold composables under the names the code uses.
package unnamed;

public final class Icons {
    private Icons() {
    }

    /** Scaffold(modifier, topBar, bottomBar, floatingActionButton, position, ..., snackbarHost, ..., content). */
    public static void ScaffoldScreen(Modifier modifier, Object topBar, Object bottomBar, Object floatingActionButton,
            int floatingActionButtonPosition, Object contentWindowInsets, int containerColorBits, Object snackbarHost,
            Object contentColor, long containerColor, Object insets, Object content, Composer composer, int changed,
            int defaults) {
        ViewNodes.scaffold(composer, modifier, (kotlin.jvm.functions.Function2) topBar,
                (kotlin.jvm.functions.Function2) bottomBar, (kotlin.jvm.functions.Function2) snackbarHost,
                (kotlin.jvm.functions.Function2) floatingActionButton, (kotlin.jvm.functions.Function3) content);
    }

    /** n under the name the screens use. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        n(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** n under the name a restart lambda uses. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        n(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Text(text, modifier, color, fontSize, ...): shows the text with its colour and size; maxLines 0 is no limit. Bit 4 of
     * defaults leaves the colour unspecified (the default).
     */
    public static void n(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ViewNodes.text(composer, text, modifier, (defaults & 4) != 0 ? 16L : color, fontSize, 0, maxLines);
    }
}
