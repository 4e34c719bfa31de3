// Stand-in for Compose's ProvidableCompositionLocal: a key the composer answers with the nearest provided value or the default.
package unnamed;

public final class hj0 {
    public final Object defaultValue;

    public hj0(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
