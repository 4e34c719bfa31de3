// Adapter: kotlin.enums.EnumEntriesList under the name the code uses.
package unnamed;

public final class EntriesList<E extends Enum<E>> extends EnumEntriesList<E> {
    public EntriesList(E[] values) {
        super(values);
    }
}
