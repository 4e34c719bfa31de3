// Stand-in for Material's Text composable under the name the code uses.
package unnamed;

public final class Icons {
    private Icons() {
    }

    /** Text(text, modifier, color, fontSize, ...): shows the text with its colour and size; maxLines 0 is no limit. */
    public static void n(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ViewNodes.text(composer, text, modifier, color, fontSize, 0, maxLines);
    }
}
