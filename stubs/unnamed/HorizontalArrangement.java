// Stand-in for Compose's Arrangement.Horizontal under the name the code uses: the space between children, in dp.
package unnamed;

public class HorizontalArrangement {
    public final float space;

    public HorizontalArrangement(float space) {
        this.space = space;
    }
}
