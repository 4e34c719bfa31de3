// Stand-in for Material's Text(text, modifier, color, ..., style) under the name the code uses.
package unnamed;

public final class TextKit {
    private TextKit() {
    }

    /** Bit 2 of defaults drops the modifier and bit 4 the colour; the other style parts keep the defaults here. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            Composer composer, int changed, int changed1, int defaults) {
        ViewNodes.text(composer, text, (defaults & 2) == 0 && modifier != null ? modifier : Modifier.EMPTY, (defaults & 4) == 0 ? color : 16L, 0L, 0, 0);
    }
}
