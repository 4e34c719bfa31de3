// Stand-in for Compose's Modifier.fillMaxWidth(fraction) under the name the code uses.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier.fill(true, false);
    }
}
