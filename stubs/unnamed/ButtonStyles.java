// Stand-in for Material's ButtonDefaults.buttonColors() under the second name the code uses.
package unnamed;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static RememberHelper defaultColors(Composer composer) {
        return RememberHelper.b(composer);
    }
}
