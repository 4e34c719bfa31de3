// Stand-in for the cached backing fields of the library's material icons under the name the code uses.
package unnamed;

public final class IconCache {
    /** Icons.Filled.ContentPasteOff, built on first use. */
    public static VectorImage contentPasteOff;

    private IconCache() {
    }
}
