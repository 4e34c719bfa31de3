// Stand-in for Compose's Modifier under the second name the code uses.
package unnamed;

import java.util.List;

public class UiModifier extends Modifier {
    UiModifier(List<Object> elements) {
        super(elements);
    }

    static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier.elements);
    }
}
