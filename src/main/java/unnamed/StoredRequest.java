package unnamed;

/** A stored request as its list shows it: its label. */
public final class StoredRequest {
    public final String label;

    public StoredRequest(String label) {
        this.label = label;
    }
}
