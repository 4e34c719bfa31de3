package unnamed;
import kotlin.enums.EnumEntries;

/**
 * Which axis, or both, a drag follows.
 */
public enum DragAxis {
    Vertical,
    Horizontal,
    Both;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
