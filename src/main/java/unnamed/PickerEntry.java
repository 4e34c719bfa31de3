package unnamed;

/** An entry a picker offers, known by its id. */
public final class PickerEntry {
    private final long id;

    public PickerEntry(long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }
}
