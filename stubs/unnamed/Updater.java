// Stand-in for Compose's Updater.set and the key-hash update of a node under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Sets value on the node being set up when it is new or the value changed. */
    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        // The stand-in composer keeps a slot for the value whether the node is new or not.
        Object old = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            composer.b(setter, value);
        }
    }

    /** The check run after the key hash is set. */
    public static void bindContent(Composer composer, Function2 check) {
        composer.b(check, kotlin.Unit.INSTANCE);
    }
}
