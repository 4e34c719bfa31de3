// Stand-in for Compose's empty Modifier (the Modifier companion) under the name the code uses.
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Modifier.EMPTY.elements);
    }
}
