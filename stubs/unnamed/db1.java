// Stand-in for the app's section header composable under the name the code uses: its title as a text.
package unnamed;

public final class db1 {
    private db1() {
    }

    public static void l(String title, jp2 modifier, sl1 composer, int changed, int defaults) {
        ViewNodes.text(composer, title, modifier == null ? Modifier.EMPTY : modifier);
    }
}
