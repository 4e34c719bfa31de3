package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

/**
 * Clicking only dereferences dataProvider, so a null provider makes the click throw
 * NullPointerException.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkAnnotation dataProvider;

    public ClickableLinkSpan(LinkAnnotation dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final void onClick(View view) {
        // A click has no effect beyond requiring the provider to be present.
        dataProvider.getClass();
    }
}
