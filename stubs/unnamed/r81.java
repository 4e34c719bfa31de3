// Adapter: kotlin.enums.EnumEntries under the name the code uses.
package unnamed;

public interface r81<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
