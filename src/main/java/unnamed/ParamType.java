package unnamed;

/**
 * How a script parameter is asked for: a text field (multiline when asked), a number field, one
 * of its options, a switch, a static label showing its default, or a copyable value.
 */
public enum ParamType {
    TEXT,
    NUMBER,
    SELECT,
    SWITCH,
    LABEL,
    COPY;

    /** Built once from values(), so the list keeps the declaration order. */
    private static final PlatformEntries $ENTRIES = new EnumEntriesList(values());

    public static PlatformEntries entries() {
        return $ENTRIES;
    }
}
