// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetModifier ...) under the name the code uses.
package unnamed;

import android.view.View;

public interface NodeSetter {
    void apply(View node, Object value);
}
