// Stand-in for Compose's ColumnScope.weight(1f) (the child takes the space left) under the name the code uses.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static Modifier expand(Modifier modifier) {
        return modifier.weight(1.0F);
    }
}
