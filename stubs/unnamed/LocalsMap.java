// Stand-in for Compose's CompositionLocalMap under the name the code uses: the locals a node is set with (a view shows none of them).
package unnamed;

public final class LocalsMap {
    public final java.util.Map<Object, Object> values;

    LocalsMap(java.util.Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && values.equals(((LocalsMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
