/*
 * Read-only view over a StateHolder2: each call reads the holder's initialized flag or asks its
 * valueState for the current value.
 */
package unnamed;

public final class StateHolderValue
        implements BooleanSource,
                ReadOnlyState {
    public final StateHolder2 holder;

    public StateHolderValue(StateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final boolean isInitialized() {
        return holder.initialized;
    }

    @Override
    public final Object getValue() {
        return holder.valueState.getValue();
    }
}
