// Adapter: kotlin.enums.EnumEntries under the name the code uses.
package unnamed;

public interface EntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
