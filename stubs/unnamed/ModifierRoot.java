// Stand-in for Compose's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot empty = new ModifierRoot();

    private ModifierRoot() {
        super(Collections.emptyList());
    }
}
