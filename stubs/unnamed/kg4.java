// Stand-in for Compose's ProvidableCompositionLocal under the name the code uses: a key the composer answers with the nearest provided value or the default.
package unnamed;

public final class kg4 {
    public final Object defaultValue;

    public kg4(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
