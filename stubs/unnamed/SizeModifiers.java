// Stand-in for Compose's fillMaxSize and fillMaxWidth modifiers under the name the code uses.
package unnamed;

public final class SizeModifiers {
    public static final Modifier fillMaxSize = Modifier.EMPTY.fill(true, true);

    private SizeModifiers() {
    }

    /** The fraction is not kept by the stand-in. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.fill(true, false);
    }
}
