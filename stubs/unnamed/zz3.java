// Stand-in for androidx.collection's EmptyGroup: the metadata of a scatter map with no slots (every byte empty, then the sentinel).
package unnamed;

public final class zz3 {
    public static final long[] a = {0x80808080808080FFL};

    private zz3() {
    }
}
