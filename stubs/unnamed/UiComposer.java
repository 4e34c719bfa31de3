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

    /** changed(int) under the name the Kotlin code uses. */
    public boolean changedInt(int value) {
        return changed(value);
    }
}
