package unnamed;

/** The outline of a list entry (ListEntries.item); the stand-in's views show none. */
public final class ItemShape {
}
