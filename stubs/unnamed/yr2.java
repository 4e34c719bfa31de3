// Adapter: androidx.collection.MutableScatterSet under the name the code uses.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class yr2 {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    public boolean a(Object value) {
        return set.add(value);
    }

    public boolean l(Object value) {
        return set.remove(value);
    }

    public boolean g() {
        return set.isEmpty();
    }
}
