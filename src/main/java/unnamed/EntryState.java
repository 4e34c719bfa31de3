package unnamed;

/** What an entry row (EntryRows.row) says of its entry, shown beside its title. */
public final class EntryState {
    public final String label;

    public EntryState(String label) {
        this.label = label;
    }
}
