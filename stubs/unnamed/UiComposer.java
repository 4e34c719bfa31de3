// Stand-in: Compose's Composer under the name the code uses (the composer itself is Composer).
package unnamed;

public class UiComposer extends sl1 {
    protected UiComposer(Composition composition) {
        super(composition);
    }

    /** changed(int) under the name the Kotlin code uses. */
    public boolean changedInt(int value) {
        return changed(value);
    }
}
