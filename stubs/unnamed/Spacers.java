// Stand-in for Compose's Spacer under the second name the code uses.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SettingsRowButton.l(composer, modifier);
    }
}
