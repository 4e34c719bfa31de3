// Stand-in: Compose's Composer under the name the code uses; each composition's composer is one of these, so it is every name at once.
package unnamed;

public final class ComposerHandle extends UiComposer {
    ComposerHandle(Composition composition) {
        super(composition);
    }
}
