// Stand-in for androidx.collection's MutableScatterMap with its open arrays: metadata a (one byte a slot: 0x80 empty, 0xFE deleted, else 7 hash bits), keys b, values c.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class xr2 {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public long[] a;
    public Object[] b;
    public Object[] c;
    private int capacity;
    private int size;

    public xr2() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        a = new long[(((capacity + 1 + 7) + 7) & ~7) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        setMeta(capacity, SENTINEL);
        b = new Object[capacity];
        c = new Object[capacity];
        size = 0;
    }

    private int meta(int index) {
        return (int) (a[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private void setMeta(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        for (int n = 0, i = (h >>> 7) & capacity; n < capacity; n++, i = (i + 1) & capacity) {
            if (i == capacity) {
                i = 0;
            }
            int m = meta(i);
            if (m == EMPTY) {
                return -1;
            }
            if (m == (h & 0x7F) && Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** findInsertIndex: the key's slot, or ~slot of a new slot claimed for it. */
    public int f(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if (size + 1 > capacity - capacity / 8) {
            Object[] keys = b;
            Object[] values = c;
            long[] metadata = a;
            int old = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < old; i++) {
                if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0x80) == 0) {
                    int slot = ~f(keys[i]);
                    b[slot] = keys[i];
                    c[slot] = values[i];
                }
            }
        }
        int h = hash(key);
        int i = (h >>> 7) & capacity;
        while (true) {
            if (i == capacity) {
                i = 0;
            }
            int m = meta(i);
            if (m == EMPTY || m == DELETED) {
                break;
            }
            i = (i + 1) & capacity;
        }
        setMeta(i, h & 0x7F);
        size++;
        return ~i;
    }

    public Object g(Object key) {
        int index = find(key);
        return index < 0 ? null : c[index];
    }

    public Object k(Object key) {
        int index = find(key);
        return index < 0 ? null : l(index);
    }

    /** removeValueAt */
    public Object l(int index) {
        Object old = c[index];
        setMeta(index, DELETED);
        b[index] = null;
        c[index] = null;
        size--;
        return old;
    }
}
