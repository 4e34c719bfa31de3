// Stand-in for Compose's Arrangement.spacedBy(space, alignment) under the name the code uses.
package unnamed;

public final class SpacedBy extends HorizontalArrangement {
    public SpacedBy(float space, boolean rtlMirror, SpacingAnchor alignment) {
        super(space);
    }
}
