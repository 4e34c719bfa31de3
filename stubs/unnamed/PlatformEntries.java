// Adapter: kotlin.enums.EnumEntries (an enum's entries as a list) under the name the code uses.
package unnamed;

import kotlin.enums.EnumEntries;

public interface PlatformEntries<E extends Enum<E>> extends EnumEntries<E> {
}
