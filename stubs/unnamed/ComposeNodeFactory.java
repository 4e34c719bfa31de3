// Stand-in for Compose's ComposeUiNode.Constructor under the name the code uses: a layout node's view.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ComposeNodeFactory implements ViewFactory {
    @Override
    public View create(Context context) {
        return ViewNodes.LAYOUT_NODE.create(context);
    }
}
