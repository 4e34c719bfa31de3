// Adapter: Kotlin's string concatenation helpers under the name the code uses.
package unnamed;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Compose's node key-hash update (set the hash, then run the check) under the name the code uses. */
    public static void updateKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer same,
            kotlin.jvm.functions.Function2 check) {
        Updater.updateIfChanged(setKeyHash, composer, keyHash);
        Updater.bindContent(same, check);
    }
}
