/*
 * Three constants; $ENTRIES wraps values() in an EnumEntriesList built once at class load.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized;

    private static final PlatformEntries $ENTRIES = new EnumEntriesList(values());
}
