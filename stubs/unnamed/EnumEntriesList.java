// Adapter: kotlin.enums.EnumEntriesList (EnumEntriesKt.enumEntries) under the name the code uses.
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

public class EnumEntriesList<E extends Enum<E>> extends AbstractList<E> implements PlatformEntries<E> {
    private final List<E> entries;

    public EnumEntriesList(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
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
