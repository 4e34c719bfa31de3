// Stand-in: Compose's Composer under the name the code uses (the composer itself is Composer).
package unnamed;

public class UiComposer extends sl1 {
    protected UiComposer(Composition composition) {
        super(composition);
    }

    /** changed(boolean) under the name the Kotlin code uses. */
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** getDefaultsInvalid under the name the Kotlin code uses. */
    public boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** getInserting under the name the run panel uses. */
    public boolean isInserting() {
        return getInserting();
    }

    /** The composition locals in scope, as a node is set with them. */
    public LocalsMap getCurrentCompositionLocalMap() {
        return new LocalsMap(currentLocalMap());
    }

    /** getCurrentCompositionLocalMap under the second name the code uses. */
    public LocalsMap getCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** changed(int) under the name the Kotlin code uses. */
    public boolean changedInt(int value) {
        return changed(value);
    }
}
