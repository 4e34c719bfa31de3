// Adapter: kotlin.enums.EnumEntriesList under the name the code uses.
package unnamed;

public final class EntryArrayList<E extends Enum<E>> extends EnumEntriesList<E> implements EntryList<E> {
    public EntryArrayList(E[] values) {
        super(values);
    }
}
