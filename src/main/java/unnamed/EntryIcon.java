package unnamed;

/** The icon of an entry row (EntryRows.row). */
public final class EntryIcon {
    public final IconVector icon;

    public EntryIcon(IconVector icon) {
        this.icon = icon;
    }
}
