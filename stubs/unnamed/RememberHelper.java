// Stand-in for Material's ButtonDefaults.buttonColors() under the name the code uses.
package unnamed;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static ButtonPalette defaultColors(Composer composer) {
        return new ButtonPalette();
    }
}
