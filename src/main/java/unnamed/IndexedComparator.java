package unnamed;

import java.util.Comparator;

/**
 * The comparators the code picks by kind. Kind 1 orders scripts (ScriptInfo) by name, ignoring
 * case, for the script list.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((ScriptInfo) a).name, ((ScriptInfo) b).name);
    }
}
