// Adapter: kotlin.enums' entries list (EnumEntriesKt.enumEntries) under the name the code uses.
package unnamed;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesList<E extends Enum<E>> extends AbstractList<E> implements PlatformEntries<E> {
    private final EnumEntries<E> entries;

    public EnumEntriesList(E[] values) {
        entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
