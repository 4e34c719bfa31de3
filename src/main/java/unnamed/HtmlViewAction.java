package unnamed;

import android.content.Context;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The run panel's HTML output (RunPanelContent): kind 25 makes the WebView, kind 26 loads the
 * joined output lines into it.
 */
final class HtmlViewAction implements Function1 {
    private final String html;
    private final int kind;

    HtmlViewAction(String html, int kind) {
        this.html = html;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 25) {
            return new WebView((Context) arg);
        }
        ((WebView) arg).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        return Unit.INSTANCE;
    }
}
