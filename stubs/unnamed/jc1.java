// Stand-in for Compose's SwitchDefaults.colors() under the name the code uses.
package unnamed;

public final class jc1 {
    private static final dj4 COLORS = new dj4();

    private jc1() {
    }

    public static dj4 K(sl1 composer) {
        return COLORS;
    }
}
