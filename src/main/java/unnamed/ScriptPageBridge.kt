package unnamed

import android.webkit.JavascriptInterface
import com.ralnetix.privacykit.data.ScriptShellBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The native side of an HTML-mode script page's PK object (PKBridge in the page): each PK.exec
 * hands its request id and command here; PrivacyKitTask2 kind 7 runs the command as the script
 * [scriptId] of [appId] through the root shell and delivers its output to the page.
 */
class ScriptPageBridge(
    private val bridge: ScriptShellBridge,
    private val scope: CoroutineScope,
    private val scriptId: String,
    private val appId: String,
) {
    @JavascriptInterface
    fun exec(requestId: String, command: String) {
        scope.launch {
            PrivacyKitTask2(7, scriptId, appId, command, emptyList<String>(), "", bridge, requestId).run(this)
        }
    }
}
