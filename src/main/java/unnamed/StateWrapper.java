package unnamed;

public final class StateWrapper {
    public final WorkGenerationId source;

    public StateWrapper(final WorkGenerationId source) {
        // getClass() rejects a null source at construction.
        source.getClass();
        this.source = source;
    }
}
