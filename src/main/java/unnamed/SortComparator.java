package unnamed;

import java.util.Comparator;

/** Comparators, selected by kind. 9: (package name, label) pairs by label, ignoring case. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            return String.CASE_INSENSITIVE_ORDER.compare((String) ((CountryEntry) a).second, (String) ((CountryEntry) b).second);
        }
        throw new IllegalArgumentException("SortComparator kind " + kind);
    }
}
