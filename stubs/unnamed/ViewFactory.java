// Stand-in for Compose's node factory (ComposeUiNode.Constructor): makes the view a layout node shows as.
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View create(Context context);
}
