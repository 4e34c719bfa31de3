// Adapter: kotlin.enums.EnumEntriesList under its short name.
package unnamed;

public final class s81<E extends Enum<E>> extends EnumEntriesList<E> implements r81<E> {
    public s81(E[] values) {
        super(values);
    }
}
