// Stand-in for Material's ButtonDefaults.buttonColors() (the filled button's colours) under the name the code uses (also as defaultColors, a ButtonPalette).
package unnamed;

public final class RememberHelper {
    /** The filled button's colours; the stand-in's buttons show the platform's own. */
    public static final RememberHelper FILLED = new RememberHelper();

    private RememberHelper() {
    }

    /** The filled button's colours under the second name and type the code uses. */
    public static ButtonPalette defaultColors(Composer composer) {
        return new ButtonPalette();
    }

    /** b under the name the screens use. */
    public static RememberHelper rememberStyle(Composer composer) {
        return FILLED;
    }

    public static RememberHelper b(Composer composer) {
        return FILLED;
    }
}
