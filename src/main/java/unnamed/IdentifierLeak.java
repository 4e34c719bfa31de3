package unnamed;

/** One identifier of a profile that the coherence check found leaking: its label and value, why, and the identifier's id. */
public final class IdentifierLeak {
    public final long id;
    public final String label;
    public final String value;
    public final String description;

    public IdentifierLeak(long id, String label, String value, String description) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.description = description;
    }
}
