// Adapter: Kotlin's string concatenation helpers under the name the code uses; stand-in for the start of a vector path (startPathAt).
package unnamed;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** PathBuilder().moveTo(x, y), the start of a vector path. */
    public static IconPathBuilder startPathAt(float x, float y) {
        return PathFactory.startAt(x, y);
    }

    /** updateKeyHash under the second name the code uses. */
    public static void updateHash(int hash, Composer composer, NodeSetter setter, Composer composer2, HashUpdater updater) {
        updateKeyHash(hash, composer, setter, composer2, updater);
    }

    /** Compose's node key-hash update (set the hash, then run the check) under the name the code uses. */
    public static void updateKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer same,
            kotlin.jvm.functions.Function2 check) {
        Updater.updateIfChanged(setKeyHash, composer, keyHash);
        Updater.bindContent(same, check);
    }
}
