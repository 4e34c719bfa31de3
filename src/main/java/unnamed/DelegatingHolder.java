/*
 * Wraps one ComposableContent so it can be passed where a DelegateHolder is expected.
 */
package unnamed;

public final class DelegatingHolder implements DelegateHolder {
    public final ComposableContent content;

    public DelegatingHolder(ComposableContent content) {
        this.content = content;
    }
}
