// Stand-in for Compose's empty Modifier (the Modifier companion) under the name the code uses.
package unnamed;

public final class EmptyModifier {
    public static final UiModifier INSTANCE = UiModifier.of(Modifier.EMPTY);

    private EmptyModifier() {
    }
}
