package unnamed;

public final class FlagModifierNode extends HostViewState implements ValueTransformer {
    public float weight;
    public boolean enabled;

    @Override
    public final Object transform(Density density, Object parentData) {
        // Reuse the existing parent data when present, otherwise start a fresh one
        FlagState state = parentData instanceof FlagState ? (FlagState) parentData : null;
        if (state == null) {
            state = new FlagState();
        }
        // The incoming FlagState is overwritten in place, so any earlier weight and enabled values
        // are lost.
        state.weight = this.weight;
        state.enabled = this.enabled;
        return state;
    }
}
