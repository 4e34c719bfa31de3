// Stand-in for Compose's Arrangement.spacedBy(space) under the name the code uses; the row lays its children out in order.
package unnamed;

public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }
}
