// Stand-in for Compose's Spacer under the name the code uses.
package unnamed;

import android.view.View;

public final class SettingsRowButton {
    private SettingsRowButton() {
    }

    /** l under the name the screens use. */
    public static void Divider(Composer composer, Modifier modifier) {
        l(composer, modifier);
    }

    public static void l(Composer composer, Modifier modifier) {
        View view = composer.startViewNode(View::new);
        ViewNodes.applyModifier(view, modifier);
        composer.endNode();
    }
}
