package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ralnetix.privacykit.ui.browser.BrowserWebViewActivity;

/**
 * The browser window's insets listener. The window draws edge to edge, so the browser content is
 * padded clear of the system bars and display cutout, and the "Switch browser account" button
 * keeps its 8 dp from the top-end corner inside them.
 */
public final class ViewLayoutListener implements OnApplyWindowInsetsListener {
    public final View content;
    public final View switchButton;
    public final BrowserWebViewActivity activity;

    public ViewLayoutListener(View content, View switchButton, BrowserWebViewActivity activity) {
        this.content = content;
        this.switchButton = switchButton;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        content.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) switchButton.getLayoutParams();
        params.topMargin = bars.top + activity.dpToPx(8);
        // The end side is the right one, or the left one in a right-to-left layout.
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        params.setMarginEnd((rtl ? bars.left : bars.right) + activity.dpToPx(8));
        switchButton.setLayoutParams(params);
        return insets;
    }
}
