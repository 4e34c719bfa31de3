package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.ui.browser.BrowserWebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Click listeners, selected by kind. 0: the browser's "Switch browser account" button, target the
 * browser activity: it lists the other accounts of the open site, and the one picked opens in a
 * new browser while this one finishes (ending its process, whose data directory is taken).
 */
class AccountSwitchClick(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        require(kind == 0) { "AccountSwitchClick kind $kind" }
        val activity = target as BrowserWebViewActivity
        val siteId = activity.intent.getLongExtra(SiteListViewModel.EXTRA_SITE_ID, -1L)
        val accountId = activity.intent.getLongExtra(SiteListViewModel.EXTRA_ACCOUNT_ID, -1L)
        val app = activity.applicationContext as PrivacyKitApplication
        activity.lifecycleScope.launch {
            val others = app.privacyKitContainer.database.browserAccountDao().observeForSite(siteId).first()
                .filter { it.id != accountId }
            AlertDialog.Builder(activity)
                .setTitle("Switch browser account")
                .setItems(others.map { it.label }.toTypedArray()) { _, which ->
                    activity.startActivity(SiteListViewModel.browserAccountIntent(activity, siteId, others[which].id))
                    activity.finish()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
