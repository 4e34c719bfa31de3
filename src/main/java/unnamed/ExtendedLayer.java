package unnamed;

/**
 * Adds nothing to LayerBase; both constructors only forward to it.
 */
public class ExtendedLayer extends LayerBase {
    public ExtendedLayer() {
    }

    public ExtendedLayer(InsetsSnapshot insets) {
        super(insets);
    }
}
