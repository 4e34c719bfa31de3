package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.ui.browser.BrowserWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException

/**
 * The browser's site manager: the sites, each with its accounts, and opening an account in the
 * isolated browser. Writes run on the IO dispatcher; each returns its job.
 */
class SiteListViewModel(@JvmField val application: PrivacyKitApplication) : ViewModel() {
    private val database = application.privacyKitContainer.database
    private val store = TaggedHolder(database)

    val sites: StateFlow<List<Site>> =
        database.browserSiteDao().observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun accountsFor(siteId: Long): Flow<List<AccountRecord>> = database.browserAccountDao().observeForSite(siteId)

    fun addSite(name: String, url: String): Job = viewModelScope.launch(Dispatchers.IO) {
        database.browserSiteDao().insert(Site(0L, name, url, System.currentTimeMillis()))
    }

    /** Removes the site with every account under it, and the accounts' WebView data directories. */
    fun removeSite(site: Site): Job = viewModelScope.launch(Dispatchers.IO) {
        val dirs = accountsFor(site.id).first().map { "app_webview_pk_site_${site.id}_account_${it.id}" }
        store.removeSite(site)
        WebViewDirCleaner(application).deleteMatchingDirs({ (it as File).name in dirs })
    }

    fun addAccount(siteId: Long, label: String): Job = viewModelScope.launch(Dispatchers.IO) {
        database.browserAccountDao().insert(AccountRecord(0L, siteId, label, System.currentTimeMillis()))
    }

    fun removeAccount(account: AccountRecord): Job = viewModelScope.launch(Dispatchers.IO) {
        database.browserAccountDao().delete(account)
    }

    /** Writes every site and account as JSON (TaggedHolder kind 4) to the document at uri. */
    fun exportBrowserData(uri: Uri): Job = viewModelScope.launch(Dispatchers.IO) {
        val message = try {
            val json = store.exportBrowserData()
            val out = application.contentResolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())
            out.use { it.write(json.toByteArray()) }
            "Browser data exported."
        } catch (e: Exception) {
            "Export failed: " + e.message
        }
        show(message)
    }

    /** Reads sites and accounts exported before from the document at uri and stores them again. */
    fun importBrowserData(uri: Uri): Job = viewModelScope.launch(Dispatchers.IO) {
        val message = try {
            val input = application.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
            val json = input.use { it.readBytes().decodeToString() }
            "Imported " + store.importBrowserData(json) + " sites and accounts."
        } catch (e: Exception) {
            "Import failed: " + e.message
        }
        show(message)
    }

    private suspend fun show(message: String) = withContext(Dispatchers.Main) {
        Toast.makeText(application, message, Toast.LENGTH_LONG).show()
    }

    /** Opens the account in the browser, which runs in a process of its own. */
    fun openAccount(account: AccountRecord) {
        application.startActivity(browserAccountIntent(application, account.siteId, account.id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val EXTRA_SITE_ID = "com.ralnetix.privacykit.extra.SITE_ID"
        const val EXTRA_ACCOUNT_ID = "com.ralnetix.privacykit.extra.ACCOUNT_ID"

        @JvmStatic
        fun browserAccountIntent(context: Context, siteId: Long, accountId: Long): Intent =
            Intent(context, BrowserWebViewActivity::class.java)
                .putExtra(EXTRA_SITE_ID, siteId)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
    }
}
