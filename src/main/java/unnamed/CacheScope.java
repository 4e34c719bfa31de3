/*
 * Two cache scopes, APP and GLOBAL, with s81 wrapping the values() array.
 */
package unnamed;

public enum CacheScope {
    APP,
    GLOBAL;

    private static final r81 $ENTRIES = new s81(values());

    CacheScope() {
    }

}
