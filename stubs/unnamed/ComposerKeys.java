// Stand-in for Compose's Composer.Empty under the name the code uses (RememberSentinel.EMPTY): what rememberedValue gives for a position that holds nothing yet.
package unnamed;

public final class ComposerKeys {
    public static final EmptyMarker EMPTY = RememberSentinel.EMPTY;
    public static final Object a = Composer.EMPTY;
    public static final EmptyMarker empty = EMPTY;

    private ComposerKeys() {
    }
}
