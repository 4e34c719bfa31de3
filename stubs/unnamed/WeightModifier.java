// Stand-in for Compose's RowScope.weight(weight, fill) modifier under the second name the code uses.
package unnamed;

import java.util.Collections;

public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        super(Collections.singletonList(new Modifier.Weight(weight)));
    }
}
