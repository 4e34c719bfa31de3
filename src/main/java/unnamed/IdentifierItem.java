package unnamed;

/** One entry of the identifier catalog: the key under which the app stores and spoofs it. */
public final class IdentifierItem {
    public final String key;

    public IdentifierItem(String key) {
        this.key = key;
    }
}
