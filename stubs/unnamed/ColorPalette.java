// Stand-in for Compose's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class ColorPalette extends Modifier {
    public static final ColorPalette INSTANCE = new ColorPalette();

    private ColorPalette() {
        super(Collections.emptyList());
    }
}
