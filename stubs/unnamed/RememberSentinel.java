// Stand-in for Compose's Composer.Empty under the name the code uses: what rememberedValue gives for a position that holds nothing yet.
package unnamed;

public final class RememberSentinel {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private RememberSentinel() {
    }
}
