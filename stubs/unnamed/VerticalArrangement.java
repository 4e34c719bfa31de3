// Stand-in for Compose's Arrangement.Vertical under the name the code uses: the space between children, in dp.
package unnamed;

public final class VerticalArrangement {
    public final float space;

    public VerticalArrangement(float space) {
        this.space = space;
    }
}
