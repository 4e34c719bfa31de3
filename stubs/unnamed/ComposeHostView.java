// Stand-in for Compose's ComposeView: a view group that shows composable content as Android views.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class ComposeHostView extends LinearLayout {
    private Composition composition;

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Composes the content (a composable lambda taking the composer and the changed flags) into this view. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        if (composition != null) {
            composition.dispose();
        }
        composition = new Composition(getContext(), this, content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
