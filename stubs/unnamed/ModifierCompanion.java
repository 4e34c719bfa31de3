// Stand-in for Compose's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

public final class ModifierCompanion extends jp2 {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.EMPTY);
    }
}
