// Stand-in for Compose's RowScope.weight(weight, fill) modifier under the third name the code uses.
package unnamed;

import java.util.Collections;

public final class WeightElement extends UiModifier {
    public WeightElement(float weight, boolean fill) {
        super(Collections.singletonList(new Modifier.Weight(weight)));
    }
}
