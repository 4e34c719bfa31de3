// Stand-in for Compose's LayoutWeightElement (Modifier.weight) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(Collections.singletonList(new Weight(weight)));
    }
}
