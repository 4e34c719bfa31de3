// Stand-in for Compose's node factory (ComposeUiNode.Constructor) under the name the code uses.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ej0 implements ViewFactory {
    private final ViewFactory factory;

    public ej0(ViewFactory factory) {
        this.factory = factory;
    }

    @Override
    public View create(Context context) {
        return factory.create(context);
    }
}
