// Adapter: kotlin.enums.EnumEntries under the name the code uses.
package unnamed;

public interface PlatformEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
