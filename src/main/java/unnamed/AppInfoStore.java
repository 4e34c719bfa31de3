package unnamed;

/** An app as a list row keeps it: the value it is picked by. */
public final class AppInfoStore {
    public final String value;

    public AppInfoStore(String value) {
        this.value = value;
    }
}
