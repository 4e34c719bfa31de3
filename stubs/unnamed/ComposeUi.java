// Stand-in for Compose's Updater.set and the key-hash check of a node under the names the code uses (Updater has them).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeUi {
    private ComposeUi() {
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        Updater.updateIfChanged(setter, composer, value);
    }

    public static void applyHash(Composer composer, Function2 check) {
        Updater.bindContent(composer, check);
    }
}
