package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralnetix.privacykit.ui.browser.BrowserWebViewActivity

/**
 * The browser screen of one site account. [setup] is the account's WebView data-directory suffix,
 * already applied to this process, or an ErrorResult telling why the account cannot open; then
 * the screen shows that message instead of a page. Otherwise it looks the site up in [store] and
 * shows its address in a WebView, whose data lives in the account's own directory.
 */
class BrowserContent(
    @JvmField val settingsStore: SettingsStore,
    @JvmField val setup: Any?,
    @JvmField val siteId: Long,
    @JvmField val accountId: Long,
    @JvmField val store: TaggedHolder,
    @JvmField val activity: BrowserWebViewActivity,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, changed: Any?) {
        val composer = c as Composer
        if (setup is FailureResult) {
            ViewNodes.text(composer, setup.exception.message ?: setup.exception.toString(), Modifier.EMPTY.padding(24f, 24f, 24f, 24f))
            return
        }
        var remembered = composer.rememberedValue()
        if (remembered === Composer.EMPTY) {
            remembered = MutableValue<Any?>(null)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val lookup = remembered as MutableValue<Any?>
        ComposeEffects.launchedEffect(composer, arrayOf(siteId)) {
            // A site that is gone is remembered as the lookup's failure, so the screen says so.
            lookup.value = store.getSiteById(siteId) ?: FailureResult(NoSuchElementException("This browser site no longer exists."))
        }
        when (val site = lookup.value) {
            null -> Unit
            is FailureResult -> ViewNodes.text(composer, site.exception.message!!, Modifier.EMPTY.padding(24f, 24f, 24f, 24f))
            else -> page(composer, site as SiteRecord)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun page(composer: Composer, site: SiteRecord) {
        val webView = composer.startViewNode { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = PageClient()
                loadUrl(site.url)
            }
        }
        ViewNodes.applyModifier(webView, Modifier.EMPTY.fill(true, true))
        composer.endNode()
    }

    /** Runs the account's spoofing script in each page before the page's own scripts. */
    private inner class PageClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            view.evaluateJavascript(spoofingScript, null)
        }
    }

    /** Seeded by the account, so each account shows the same values on every visit. */
    @JvmField
    val spoofingScript: String = MiscUtilsKt.buildSpoofingScript(accountId, null)
}
