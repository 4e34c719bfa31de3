// Stand-in for Compose's Composer.Empty under the name the code uses (RememberSentinel.EMPTY).
package unnamed;

public final class RememberSlots {
    public static final EmptySentinel EMPTY = RememberSentinel.EMPTY;

    private RememberSlots() {
    }
}
