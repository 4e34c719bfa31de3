package unnamed;

/** How a list entry (ListEntries.item) is coloured; the stand-in's views show the platform's own. */
public final class ItemStyle {
}
