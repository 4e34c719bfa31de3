// Stand-in for Compose's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

public final class Palette {
    public static final Modifier a = Modifier.EMPTY;

    private Palette() {
    }
}
