/*
 * Two-constant enum; ENTRIES wraps values() in an EnumEntriesList.
 */
package unnamed;

public enum MinMax {
    Min,
    Max;

    private static final PlatformEntries ENTRIES = new EnumEntriesList(values());
}
