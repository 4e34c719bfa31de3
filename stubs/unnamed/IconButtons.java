// Stand-in for Material's IconButton under the name the code uses (as ue1.c).
package unnamed;

public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, ...) { content }; bit 4 of defaults leaves it enabled. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, boolean a, long color, float b, float c,
            float d, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier == null ? Modifier.EMPTY : modifier, (defaults & 4) != 0 || enabled,
                (kotlin.jvm.functions.Function3) (row, c2, f2) -> content.invoke(c2, 0));
    }
}
