// Stand-in for Compose's RowScope.weight(weight, fill) modifier under the name the code uses.
package unnamed;

import java.util.Collections;

public final class ButtonDefaults extends Modifier {
    public ButtonDefaults(float weight, boolean fill) {
        super(Collections.singletonList(new Modifier.Weight(weight)));
    }
}
