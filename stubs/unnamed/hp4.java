// Stand-in for Material 3's LocalTypography under the name the code uses.
package unnamed;

public final class hp4 {
    public static final kg4 a = new kg4(new gp4());

    private hp4() {
    }
}
