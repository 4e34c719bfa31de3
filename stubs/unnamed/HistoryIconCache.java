// Stand-in for the cached backing field of the library's Icons.Filled.History.
package unnamed;

public final class HistoryIconCache {
    public static IconVector icon;

    private HistoryIconCache() {
    }
}
