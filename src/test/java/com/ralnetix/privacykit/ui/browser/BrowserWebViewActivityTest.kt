package com.ralnetix.privacykit.ui.browser

import android.app.AlertDialog
import android.content.Intent
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowProcess
import unnamed.AccountRecord
import unnamed.CoroutineYield
import unnamed.Site
import unnamed.SiteListViewModel

@RunWith(RobolectricTestRunner::class)
class BrowserWebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun open(intent: Intent) = Robolectric.buildActivity(BrowserWebViewActivity::class.java, intent).setup().get()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun find(activity: BrowserWebViewActivity, match: (View) -> Boolean): View {
        repeat(200) {
            views(activity.window.decorView).firstOrNull(match)?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        fail("not shown")
        throw AssertionError()
    }

    private fun switchButton(activity: BrowserWebViewActivity) = find(activity) { it.contentDescription == "Switch browser account" }

    private fun text(activity: BrowserWebViewActivity, text: String) = find(activity) { it is TextView && it.text.toString() == text }

    @Test
    fun withoutItsExtrasTheBrowserSaysTheAccountIsMissing() {
        open(Intent(app, BrowserWebViewActivity::class.java)).let {
            text(it, "Missing browser account.")
            assertEquals(View.GONE, switchButton(it).visibility)
        }
    }

    @Test
    fun anAccountOpensItsSiteInItsOwnDataDirectoryAndSwitchesInAFreshProcess() {
        CoroutineYield.tag = null
        val db = app.privacyKitContainer.database
        val (siteId, work, home) = runBlocking {
            val siteId = db.browserSiteDao().insert(Site(0, "Mail", "https://mail.example/", 100))
            Triple(siteId, db.browserAccountDao().insert(AccountRecord(0, siteId, "work", 200)), db.browserAccountDao().insert(AccountRecord(0, siteId, "home", 300)))
        }
        val controller = Robolectric.buildActivity(BrowserWebViewActivity::class.java, SiteListViewModel.browserAccountIntent(app, siteId, work)).setup()
        val browser = controller.get()
        val page = find(browser) { it is WebView } as WebView
        assertEquals("https://mail.example/", shadowOf(page).lastLoadedUrl)
        assertEquals("pk_site_${siteId}_account_$work", CoroutineYield.tag)
        shadowOf(page).webViewClient.onPageStarted(page, "https://mail.example/", null)
        assertEquals(unnamed.MiscUtilsKt.buildSpoofingScript(work, null), shadowOf(page).lastEvaluatedJavascript)

        switchButton(browser).performClick()
        var dialog: AlertDialog? = null
        repeat(200) { if (dialog == null) { Thread.sleep(20); ShadowLooper.idleMainLooper(); dialog = ShadowDialog.getLatestDialog() as AlertDialog? } }
        assertEquals("home", dialog!!.listView.adapter.getItem(0))
        assertEquals(1, dialog!!.listView.adapter.count)
        shadowOf(dialog!!.listView).performItemClick(0)
        val next = shadowOf(browser).nextStartedActivity
        assertEquals(home, next.getLongExtra(SiteListViewModel.EXTRA_ACCOUNT_ID, -1))
        assertTrue(browser.isFinishing)
        controller.destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        // This process has its data directory: another account is turned away here.
        text(open(next), "WebView storage suffix already set for another browser account.")
    }
}
