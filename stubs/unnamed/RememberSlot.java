// Stand-in for Compose's Composer.Empty under the name the code uses (RememberSentinel.EMPTY).
package unnamed;

public final class RememberSlot {
    public static final EmptyMarker EMPTY = RememberSentinel.EMPTY;

    private RememberSlot() {
    }
}
