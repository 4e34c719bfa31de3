/*
 * Cancels a WebView JavaScript dialog result when its dialog is cancelled. The kind chosen at
 * construction picks a switch branch. Each of the four branches, including default, calls cancel
 * on the stored JsResult, so the outcome is the same for any kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        JsResult jsResult = this.result;
        // Every branch returns right after cancel, so cancel runs exactly once per onCancel call.
        switch (kind) {
            case 0:
                jsResult.cancel();
                return;
            case 1:
                jsResult.cancel();
                return;
            case 2:
                jsResult.cancel();
                return;
            default:
                jsResult.cancel();
                return;
        }
    }
}
