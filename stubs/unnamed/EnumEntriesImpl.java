// Adapter: kotlin.enums.EnumEntriesList under the name the code uses.
package unnamed;

public final class EnumEntriesImpl<E extends Enum<E>> extends EnumEntriesList<E> {
    public EnumEntriesImpl(E[] values) {
        super(values);
    }
}
