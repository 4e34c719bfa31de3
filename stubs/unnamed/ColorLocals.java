// Stand-in for Material's LocalColorScheme (LocalColors) under the name the code uses.
package unnamed;

public final class ColorLocals {
    public static final Object CURRENT = LocalColors.a;

    private ColorLocals() {
    }
}
