package com.ralnetix.privacykit.data

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppPreferences

/**
 * The bridge an HTML-mode script page calls (its PK object): each request carries an id, and its
 * answer goes back to the page's PK._deliver(id, payload). The AI settings are there only where
 * the page may use the assistant.
 */
class ScriptShellBridge(private val webView: WebView, @JvmField val appPreferences: AppPreferences?) {
    /** The page's context, for running what it asks. */
    fun context(): Context? = webView.context

    suspend fun deliver(requestId: String, payload: String) {
        withContext(Dispatchers.Main) {
            webView.evaluateJavascript(
                "window.PK && PK._deliver(${JSONObject.quote(requestId)}, ${JSONObject.quote(payload)})",
                null,
            )
        }
    }
}
