// Stand-in for Compose's SelectionContainer under the name the code uses: the stand-in's texts show the content as it is.
package unnamed;

public final class SelectionAreas {
    private SelectionAreas() {
    }

    public static void selectable(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
