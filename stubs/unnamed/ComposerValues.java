// Stand-in for Compose's Composer.Empty under the name the code uses.
package unnamed;

public final class ComposerValues {
    public static final EmptyMarker empty = RememberSentinel.EMPTY;

    private ComposerValues() {
    }
}
