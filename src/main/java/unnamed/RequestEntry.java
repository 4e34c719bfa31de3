/*
 * Holds a registry, a key and a result mapper together as one BaseEntry; the fields are set once
 * in the constructor.
 */
package unnamed;

public final class RequestEntry extends BaseEntry {

    public final ResultRegistry owner;
    public final String name;
    public final ResultMapper params;

    public RequestEntry(ResultRegistry activityResultRegistry, String key, ResultMapper contract) {
        this.owner = activityResultRegistry;
        this.name = key;
        this.params = contract;
    }
}
