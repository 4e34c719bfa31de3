// Stand-in for Compose's ColumnScope.weight(1f) (the child takes the space left) and Modifier.fillMaxWidth(fraction) under the name the code uses.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static Modifier expand(Modifier modifier) {
        return modifier.weight(1.0F);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier.fill(true, false);
    }
}
