// Adapter: Kotlin's string concatenation helpers under the name the code uses.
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

    /** Compose's Updater.set of the composite key hash: the stand-in's views keep none. */
    public static void updateHash(int hash, Composer composer, NodeSetter setter, Composer composer2, HashUpdater updater) {
    }
}
