// Stand-in for Compose's Composer.Empty under the name the code uses.
package unnamed;

public final class ri0 {
    public static final EmptyMarker a = RememberSentinel.EMPTY;

    private ri0() {
    }
}
