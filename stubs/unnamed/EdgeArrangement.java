// Stand-in for Compose's Arrangement.SpaceBetween under the name the code uses: the stand-in's rows lay their children out in order (a weighted child takes the space left).
package unnamed;

public final class EdgeArrangement extends HorizontalArrangement {
    public EdgeArrangement() {
        super(0.0F);
    }
}
