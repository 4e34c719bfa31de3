// Stand-in for Material 3's LocalColorScheme under the name the code uses.
package unnamed;

public final class wd0 {
    public static final kg4 a = new kg4(new vd0());

    private wd0() {
    }
}
