// Stand-in for Compose's Modifier under the third name the code uses.
package unnamed;

import java.util.List;

public class Modifier2 extends UiModifier {
    Modifier2(List<Object> elements) {
        super(elements);
    }
}
