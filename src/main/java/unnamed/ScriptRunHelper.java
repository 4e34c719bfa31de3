package unnamed;

import android.webkit.WebView;

import com.ralnetix.privacykit.data.ScriptShellBridge;

import kotlinx.coroutines.CoroutineScope;

/** The run panel's HTML mode: a script's own page in a WebView, with the PK bridge. */
public final class ScriptRunHelper {
    /**
     * Put before the script's page, so PK stands before the page's own scripts run. PK.exec(cmd)
     * gives a Promise of the command's output: its request id and command go to the native
     * PKBridge, whose answer comes back through PK._deliver(id, payload) (ScriptShellBridge).
     */
    static final String PK_SCRIPT = "<script>window.PK={_next:0,_waiting:{},"
            + "exec:function(cmd){var id=String(++PK._next);"
            + "return new Promise(function(resolve){PK._waiting[id]=resolve;PKBridge.exec(id,String(cmd));});},"
            + "_deliver:function(id,payload){var resolve=PK._waiting[id];delete PK._waiting[id];if(resolve)resolve(payload);}};"
            + "</script>\n";

    /** Whether a run's output is a page to show in a web view (RunPanelContent tests its first line). */
    static final HtmlChecker HTML_CHECKER = new HtmlChecker();

    private ScriptRunHelper() {
    }

    /** The run panel's status: READY, RUNNING, CANCELLED or a RunFinished. */
    static RunState statusOf(ObservableState statusState) {
        return (RunState) statusState.getValue();
    }

    static final class HtmlChecker {
        /** A line that opens an HTML document: a doctype or an html tag, ignoring case and leading blanks. */
        boolean isHtmlContent(CharSequence line) {
            String start = line.toString().trim().toLowerCase(java.util.Locale.ROOT);
            return start.startsWith("<!doctype html") || start.startsWith("<html");
        }
    }

    /**
     * Shows html in a WebView whose PK.exec runs commands as the script that extraState holds (for
     * its app; a global script's with an empty APP_ID) in scope; the bridge carries appPreferences.
     * The page loads again when html changes. The page needs nothing of repo.
     */
    public static void renderHtml(String html, ScriptRepository repo, AppPreferences appPreferences, CoroutineScope scope,
            MutableValue extraState, Modifier modifier, Composer composer, int changed) {
        ScriptInfo script = (ScriptInfo) extraState.getValue();
        WebView webView = composer.startViewNode(context -> {
            WebView view = new WebView(context);
            view.getSettings().setJavaScriptEnabled(true);
            ScriptShellBridge bridge = new ScriptShellBridge(view, appPreferences);
            view.addJavascriptInterface(
                    new ScriptPageBridge(bridge, scope, script.id, script.appId == null ? "" : script.appId), "PKBridge");
            return view;
        });
        ViewNodes.applyModifier(webView, modifier);
        if (!html.equals(webView.getTag())) {
            webView.setTag(html);
            webView.loadDataWithBaseURL(null, PK_SCRIPT + html, "text/html", "UTF-8", null);
        }
        composer.endNode();
    }
}
