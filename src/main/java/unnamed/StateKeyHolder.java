/*
 * Modifier element keyed by one function: createState builds a KeyedState holding it, and
 * updateState writes it into an existing state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class StateKeyHolder extends ModifierNodeElement {
    public final Function1 key;

    public StateKeyHolder(Function1 listClickUpdater) {
        this.key = listClickUpdater;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses reference identity of the function, and hashCode follows it, so two
        // holders match only when they share the same function instance.
        return this == other || ((other instanceof StateKeyHolder) && this.key == ((StateKeyHolder) other).key);
    }

    @Override
    public final HostViewState createState() {
        final KeyedState keyedState = new KeyedState();
        keyedState.action = this.key;
        return keyedState;
    }

    @Override
    public final void updateState(HostViewState container) {
        ((KeyedState) container).action = key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
